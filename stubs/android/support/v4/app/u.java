/*
 * Each builder setter hands its argument straight to a platform Notification.Builder and returns
 * the same builder. The two style classes wrap the platform inbox and big-picture styles, so what
 * each call does depends on the running Android version.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the support library's notification helper (compiled name u): the builder (u.c),
 * the inbox style (u.d) and the big picture style (u.b), handing on to Android's
 * Notification.Builder.
 */
public class u {

	public abstract static class Style {
		abstract Notification.Style style();
	}

	public static class c {
		private final Notification.Builder builder;

		@SuppressWarnings("deprecation")
		public c(Context context) {
			builder = new Notification.Builder(context);
		}

		public c a(CharSequence title) {
			builder.setContentTitle(title);
			return this;
		}

		public c a(int icon) {
			builder.setSmallIcon(icon);
			return this;
		}

		public c a(Bitmap icon) {
			builder.setLargeIcon(icon);
			return this;
		}

		public c a(PendingIntent intent) {
			builder.setContentIntent(intent);
			return this;
		}

		public c a(boolean autoCancel) {
			builder.setAutoCancel(autoCancel);
			return this;
		}

		public c a(long when) {
			builder.setWhen(when);
			return this;
		}

		public c c(CharSequence ticker) {
			builder.setTicker(ticker);
			return this;
		}

		@SuppressWarnings("deprecation")
		public c a(Uri sound) {
			builder.setSound(sound);
			return this;
		}

		public c a(String category) {
			builder.setCategory(category);
			return this;
		}

		public c b(CharSequence text) {
			builder.setContentText(text);
			return this;
		}

		public c b(int number) {
			builder.setNumber(number);
			return this;
		}

		public c a(Style style) {
			builder.setStyle(style.style());
			return this;
		}

		/** The channel the notification goes to. */
		public c channel(String id) {
			builder.setChannelId(id);
			return this;
		}

		public Notification a() {
			return builder.build();
		}
	}

	public static class d extends Style {
		private final Notification.InboxStyle style = new Notification.InboxStyle();

		public d a(CharSequence line) {
			style.addLine(line);
			return this;
		}

		@Override
		Notification.Style style() {
			return style;
		}
	}

	public static class b extends Style {
		private final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

		public b a(Bitmap picture) {
			style.bigPicture(picture);
			return this;
		}

		@Override
		Notification.Style style() {
			return style;
		}
	}
}
