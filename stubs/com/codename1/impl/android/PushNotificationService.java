package com.codename1.impl.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.codename1.m.e;
import com.codename1.o.q;

/**
 * Stand-in for the UI framework's push service, which the app's service extends: a device
 * service, not rebuilt. It keeps the notification channel settings and whether it runs.
 */
public abstract class PushNotificationService extends Service {
	static boolean running;

	/** The app's push callback while the app shows, else null. */
	public abstract e a();

	/** The activity that a notification opens. */
	public abstract Class b();

	public static void a(Class service, Context context) {
		context.startService(new Intent(context, service));
	}

	protected void a(String key, String value) {
		q.c().b(key, value);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = true;
	}

	@Override
	public void onDestroy() {
		running = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
