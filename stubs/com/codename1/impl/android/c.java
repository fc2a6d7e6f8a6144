package com.codename1.impl.android;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.u;

import com.codename1.m.d;
import com.codename1.m.e;
import com.codename1.o.q;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/**
 * Stand-in for the UI framework's Android implementation helpers (compiled name impl.android.c):
 * starting the display with the activity, the push callback, push messages that arrive while the
 * app is closed (kept until it opens again) and the notification channel. The push server itself
 * is a service that is not rebuilt.
 */
public class c {
	private static Activity activity;
	private static e pushCallback;
	private static d actionsProvider;

	public static void a(Context context) {
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
		q.c().start(context);
		pending(context).edit().clear().apply();
	}

	public static void a(d provider) throws IOException {
		actionsProvider = provider;
	}

	public static void a(e callback, Context context) {
		pushCallback = callback;
	}

	/** The activity stopped: nothing is kept for it here. */
	public static void e(Activity stopped) {
	}

	public static void b(Activity destroyed) {
		if (activity == destroyed) {
			activity = null;
		}
	}

	/** Whether the push service already runs. */
	public static boolean f(Context context) {
		return PushNotificationService.running;
	}

	/** Registers the push key with the framework's push server, which is not rebuilt: logged. */
	public static void b(String key, String owner, byte type, String appId, String packageName) {
		System.out.println("push key for " + owner + ": " + key);
	}

	/** A push message while the app shows: its image and category for the app to read. */
	public static void b(String message, String image, String messageType, String category, Context context) {
		q.c().b("pushImage", image);
		q.c().b("pushCategory", category);
	}

	/** Keeps a push message that arrives while the app is closed. */
	public static void a(String messageType, String message, String image, String category, Context context) {
		JSONArray lines = lines(context);
		lines.put(message);
		pending(context).edit().putString("lines", lines.toString()).apply();
	}

	/** The kept push messages, oldest first. */
	public static String[] a(String messageType, Context context) {
		JSONArray lines = lines(context);
		String[] result = new String[lines.length()];
		for (int i = 0; i < result.length; i++) {
			result[i] = lines.optString(i);
		}
		return result;
	}

	/** Puts the notification on the channel that the display properties describe. */
	public static void a(NotificationManager manager, u.c builder, Context context) {
		String id = q.c().a("android.NotificationChannel.id", "cn1-channel");
		NotificationChannel channel = new NotificationChannel(id, q.c().a("android.NotificationChannel.name", id),
				Integer.parseInt(q.c().a("android.NotificationChannel.importance", "2")));
		channel.setDescription(q.c().a("android.NotificationChannel.description", ""));
		channel.enableLights(Boolean.parseBoolean(q.c().a("android.NotificationChannel.enableLights", "false")));
		channel.setLightColor(Integer.parseInt(q.c().a("android.NotificationChannel.lightColor", "0")));
		channel.enableVibration(Boolean.parseBoolean(q.c().a("android.NotificationChannel.enableVibration", "false")));
		manager.createNotificationChannel(channel);
		builder.channel(id);
	}

	/** Adds the actions of the category; with no provider there are none. */
	public static void a(d provider, String category, u.c builder, Intent target, Context context) throws IOException {
	}

	private static SharedPreferences pending(Context context) {
		return context.getSharedPreferences("pending_push", Context.MODE_PRIVATE);
	}

	private static JSONArray lines(Context context) {
		try {
			return new JSONArray(pending(context).getString("lines", "[]"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
