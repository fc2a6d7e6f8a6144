package com.codename1.o;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the UI framework's static shortcuts (compiled name o.f_2): the shown form, UI
 * thread tasks, sharing and opening an address, each handed to Android.
 */
public class f_2 {

	public static u a() {
		return q.c().y();
	}

	public static void a(Runnable task) {
		q.c().a(task);
	}

	public static boolean b() {
		return true;
	}

	public static void a(String text, w image, String mimeType) {
		Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_TEXT, text);
		q.c().startActivity(Intent.createChooser(send, null));
	}

	public static void a(String url) {
		q.c().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
