package com.codename1.o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

/**
 * Stand-in for the UI framework's display singleton (compiled name o.q): the shown form, the
 * display properties, the UI thread (Android's main thread) and the device calls. It draws
 * nothing: showing a form prints it to standard output.
 */
public class q {
	private static final q instance = new q();
	private static boolean initialized;
	private final Hashtable<String, String> properties = new Hashtable<>();
	private Context context;
	private boolean flag;
	u current;

	public static q c() {
		return instance;
	}

	/** Whether the host has started the display (impl.android.c.a(Context)). */
	public static boolean b() {
		return initialized;
	}

	/** Host side: the Android context the display works in. */
	public void start(Context context) {
		this.context = context;
		initialized = true;
	}

	public Context context() {
		return context;
	}

	/** Runs the task on the UI thread: at once when already on it, else posted to it. */
	public void a(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			new Handler(Looper.getMainLooper()).post(task);
		}
	}

	public void b(String key, String value) {
		if (value == null) {
			properties.remove(key);
		} else {
			properties.put(key, value);
		}
	}

	public String a(String key, String defaultValue) {
		return properties.getOrDefault(key, defaultValue);
	}

	public u y() {
		return current;
	}

	void show(u form) {
		current = form;
		System.out.print(form.describe());
	}

	/** A display flag the app sets before its first screen; kept, nothing here reads it. */
	public void e(boolean on) {
		flag = on;
	}

	/** Display constants the app reads once; this stand-in has none to offer. */
	public int A() {
		return 0;
	}

	public int B() {
		return 0;
	}

	public String W() {
		return "and";
	}

	/** Asks the push service for a registration, as an Android app of this age does. */
	public void Z() {
		Intent register = new Intent("com.google.android.c2dm.intent.REGISTER");
		register.setPackage("com.google.android.gsf");
		register.putExtra("sender", a("gcm.sender_id", ""));
		context.startService(register);
	}

	/** Millimetres to pixels on this display. */
	public int a(float millimetres) {
		float dpi = context != null ? context.getResources().getDisplayMetrics().xdpi : 160;
		return Math.round(millimetres * dpi / 25.4f);
	}

	public void c(String number) {
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}

	void startActivity(Intent intent) {
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	int width() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	int height() {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
