/*
 * Receives Android push broadcasts and routes them by intent action: registration results,
 * incoming messages, and boot completion. On boot it starts PushNotificationService unless
 * c.f(context) is true. Registration results are saved and then passed to the AppContext taken
 * from MainStub. An incoming message goes to AppContext while MainStub reports the app active.
 * Otherwise it becomes a system notification whose title, text, sound and extras depend on the
 * numeric messageType.
 */
package eu.calrirex.paggo.mobile;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.u;

import com.codename1.f.r;
import com.codename1.f.t;
import com.codename1.impl.android.c;
import com.codename1.m.e;
import com.codename1.o.q;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class PushReceiver extends BroadcastReceiver {

	/**
	 * Preferences file and key under which handleRegistration stores the registration id.
	 */
	private static String PREFS_NAME = "c2dmPref";
	private static String REGISTRATION_KEY = "registrationKey";

	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;

		// getAction() is compared directly, so the intent must carry an action. Actions that match
		// none of the three are ignored.
		if (intent.getAction().equals("com.google.android.c2dm.intent.REGISTRATION")) {
			handleRegistration(context, intent);
		}
		else if (intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {
			handleMessage(context, intent);
		}
		else if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
			if (!c.f(context)) {
				com.codename1.impl.android.PushNotificationService.a(PushNotificationService.class, context);
			}
		}
	}

	public String decode(String src) {
		return t.g(src);
	}

	private void handleRegistration(final Context context, Intent intent) {
		final String registrationId = intent.getStringExtra("registration_id");

		System.out.println("Push handleRegistration() received: " + registrationId);

		MainStub.getInstance();

		// The error extra is checked before unregistered and registration_id, and only one branch
		// runs per broadcast.
		if((intent.getStringExtra("error") != null)) {
			final String error = intent.getStringExtra("error");
			System.out.println("Push handleRegistration() error: " + error);

			final AppContext appContext = MainStub.getController();
			// AppContext implements e, so this test fails only when getController returns null,
			// and then the failure is dropped.
			if(appContext instanceof e) {
				q.c().a(new Runnable() {
					@Override
					public void run() {
						appContext.a(error, 0);
					}
				});
			}
		} else if(intent.getStringExtra("unregistered") != null) {
			System.out.println("Push deregistered!");
		} else if(registrationId != null) {
			System.out.println("Push handleRegistration() Sending registration to server!");

			// The id goes into the private preferences and to r.a under "push_key". commit then
			// writes the editor changes synchronously.
			SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
			editor.putString(REGISTRATION_KEY, registrationId);

			r.a("push_key", registrationId);

			editor.commit();

			c.b(
					registrationId,
					decode("cndzdGp0c0h6fmp+b3toPnRn") + "/" + "eu.calrirex.paggo.mobile",
					(byte) 1,
					"",
					"eu.calrirex.paggo.mobile");

			// AppContext.b, which performs the server registration, runs through the runnable
			// passed to q.c().a, after the id has been stored.
			final AppContext appContext = MainStub.getController();
			if(appContext instanceof e) {
				q.c().a(new Runnable() {
					@Override
					public void run() {
						appContext.b(registrationId);
					}
				});
			}
		}
	}

	/**
	 * Returns null after printing the stack trace on any failure, including a bad URL or
	 * undecodable data. The connection is disconnected in the finally block either way.
	 */
	private Bitmap downloadBitmap(String url) {
		Bitmap bitmap = null;
		HttpURLConnection conn = null;

		try {
			URL connectURL = new URL(url);
			conn = (HttpURLConnection)connectURL.openConnection();
			conn.setDoInput(true);
			conn.connect();

			bitmap = BitmapFactory.decodeStream(conn.getInputStream());
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return bitmap;
	}


	/**
	 * An absent, empty or non-numeric type maps to null; for example "3" gives 3 and "x" gives
	 * null. The caller tells these cases apart by checking the raw string.
	 */
	private static Integer parseMessageType(String messageType) {
		if (messageType == null || messageType.length() == 0) {
			return null;
		}
		try {
			return Integer.valueOf(messageType);
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	private void handleMessage(final Context context, Intent intent) {
		final Bundle extras = intent.getExtras();
		if (extras == null) {
			return;
		}

		final String messageType = extras.getString("messageType");

		final String message = extras.getString("message");
		final String image = extras.getString("image");
		final String category = extras.getString("category");

		System.out.println("Push message received: " + message);
		System.out.println("Push type: " + messageType);

		// A type that is present but not numeric, such as "abc", drops the message. An absent type
		// continues with type null.
		final Integer type = parseMessageType(messageType);
		if (messageType != null && messageType.length() > 0 && type == null) {
			System.out.println("Push type not recognised: " + messageType);
			return;
		}

		System.out.println("Is running: " + MainStub.isActive());

		if(MainStub.isActive()) {
			MainStub.getInstance();

			final AppContext appContext = MainStub.getController();
			if(appContext instanceof e) {
				q.c().b("pushType", messageType);

				q.c().a(new Runnable() {
					@Override
					public void run() {
						c.b(message, image, messageType, category, context);

						// For types 3 and 6 the message holds ';'-separated parts, and at most the
						// first two are passed on, each in its own AppContext.a call. For example,
						// "A;B;C" delivers A and B.
						if ((type != null) && (type == 3 || type == 6) && (message != null)) {
							String parts[] = message.split(";");
							for (int i = 0; i < parts.length && i < 2; i++) {
								appContext.a(parts[i]);
							}
						} else if (message != null) {
							appContext.a(message);
						}
					}
				});
			}
		} else {
			c.a(messageType, message, image, category, context);

			// A notification is built only for a missing type, a number below 2, or the exact
			// strings "3" to "6". So "2" and "7" are skipped, and "03" parses to 3 but fails every
			// equals test, so it is skipped too. The null test comes first, so equals never runs
			// on a null messageType.
			if ((type == null) || type < 2 || messageType.equals("3") || messageType.equals("4") || messageType.equals("5") || messageType.equals("6")) {
				String m = message;

				// Types 3 and 6 show only the first part, so "A;B" displays A.
				if ((type != null) && (type == 3 || type == 6) && (message != null)) {
					String parts[] = message.split(";");
					m = parts.length > 0 ? parts[0] : "";
				}

				String title = "NOTICEBOARD.example";

				// Type 4 reads "title;body". With fewer than two parts the default title stays and
				// the whole message becomes the text.
				if ((type != null) && (type == 4) && (message != null)) {
					String parts[] = message.split(";");
					if (parts.length > 1) {
						title = parts[0];
						m = parts[1];
					}
				}

				final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				final Intent oIntent = new Intent(context, MainStub.class);
				// FLAG_CANCEL_CURRENT cancels any earlier matching pending intent before this one
				// is made, so a tap opens MainStub with this intent.
				PendingIntent contentIntent = PendingIntent.getActivity(context, 0, oIntent, PendingIntent.FLAG_CANCEL_CURRENT);

				@SuppressWarnings("deprecation")
				Bitmap icon = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.icon)).getBitmap();


				final u.c builder = new u.c(context)
						.a((CharSequence) title)
						.a(R.drawable.ic_stat_notify)
						.a(icon)
						.a(contentIntent)
						.a(true)
						.a(System.currentTimeMillis())
						.c(m);

				// Types 5 and 6 get no default notification sound, while every other type,
				// including a missing one, does.
				if((type == null) || (!(type == 5 || type == 6))) {
					builder.a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				}

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					builder.a("Notification");
				}

				c.a(manager, builder, context);

				// The messages returned by c.a for this type decide the layout. A single entry is
				// set through builder.b, and any other count is added line by line to an inbox
				// style. The count itself is then passed to builder.b.
				String messages[] = c.a(messageType, context);

				int messageCount = messages.length;

				if(messageCount == 1) {
					builder.b(messages[0]);
				} else {
					u.d inboxStyle = new u.d();

					for(int i = 0; i < messages.length; i++) {
						inboxStyle.a(messages[i]);
					}

					builder.a(inboxStyle);
				}

				builder.b(messageCount);

				// Category actions and the image are attached only when exactly one message is
				// pending.
				if(category != null && messageCount == 1) {
					try {
						c.a(null, category, builder, oIntent, context);
					} catch (IOException ioe) {
						ioe.printStackTrace();
					}
				}

				if(image != null && messageCount == 1) {
					// The image is fetched on an AsyncTask thread because Android forbids network
					// access on the main thread. notify runs only after the download ends, and a
					// failed download passes a null bitmap to the style.
					AsyncTask.execute(new Runnable() {
						@Override
						public void run() {
							u.b style = new u.b();
							style.a(downloadBitmap(image));
							builder.a(style);

							manager.notify(1, builder.a());
						}
					});
				} else {
					// The notification id is always 1, so each new notification replaces the
					// previous one.
					manager.notify(1, builder.a());
				}
			}
		}
	}
}
