/*
 * Serves as the app's lifecycle and push callback object. applyTheme loads the theme and the
 * language. showHomeForm decides which screen appears. register and captureCurrentForm store a
 * form that a later showHomeForm shows again instead of building a new screen. The theme, the
 * stored form and the connection error listener are static fields, so every instance and every
 * static caller share them. PushReceiver passes it registration results and incoming messages: b
 * sends the device id and up to three favorite ids to the server, a(String) wraps a message in a
 * PostDetailRunnable, and a(String,int) only logs.
 */
package eu.calrirex.paggo.mobile;

import com.codename1.f.b.c;
import com.codename1.f.l;
import com.codename1.m.e;
import com.codename1.o.am;
import com.codename1.o.f_2;
import com.codename1.o.g.i;
import com.codename1.o.k.d;
import com.codename1.o.p;
import com.codename1.o.q;
import com.codename1.o.u;
import com.codename1.p.b;

import eu.calrirex.paggo.mobile.contact.InvitationScreen;
import eu.calrirex.paggo.mobile.contact.SplashScreen;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.i18n.RegistrationBuilder;
import eu.calrirex.paggo.mobile.network.ConnectionErrorListener;
import eu.calrirex.paggo.mobile.storage.AppSettings;
import eu.calrirex.paggo.mobile.storage.DeviceStorage;
import eu.calrirex.paggo.mobile.storage.FavoriteStorage;
import eu.calrirex.paggo.model.Favorite;
import eu.calrirex.paggo.model.RegistrationInfo;

import java.util.List;

public class AppContext implements e {

	private static d theme;
	private static u currentForm;
	private static ConnectionErrorListener errorListener;

	/**
	 * Stores the loaded "/theme" resource in the shared static field, so getTheme returns null
	 * until this has run.
	 */
	public void applyTheme(Object arg) {
		theme = i.f("/theme"); //$NON-NLS-1$
		d.a(theme);
		am.c(true);

		Localizer.loadLanguage();
	}

	public void onIdle() {

	}

	public void showHomeForm() {
		// A form stored by register or captureCurrentForm wins: it is shown again, and none of the
		// push or screen-choice steps below run.
		if(currentForm != null) {
			currentForm.cb();
			return;
		}

		// The flag is cleared right after ShowHomeRunnable is queued, so each time the flag is set
		// the runnable is queued only once.
		if(AppSettings.isPushEnabled()) {
			q.c().a(ShowHomeRunnable.getInstance());
			AppSettings.setPushEnabled(false);
		}
		q.c().e(true);

		if (AppSettings.isInvitationShown()) {
			new InvitationScreen().cb();
		} else {
			new SplashScreen().cb();
		}
	}

	/**
	 * Reads the current form. When it is a p, cd() is called on it and the form is read again, so
	 * the stored form is whichever one is current after that call.
	 */
	public void captureCurrentForm() {
		currentForm = f_2.a();
		if (currentForm instanceof p) {
			((p) currentForm).cd();
			currentForm = f_2.a();
		}
	}

	public static void register(u currentForm) {
		AppContext.currentForm = currentForm;
	}

	public static d getTheme() {
		return theme;
	}

	public static ConnectionErrorListener getErrorListener() {
		return errorListener;
	}

	public static void setErrorListener(ConnectionErrorListener errorListener) {
		AppContext.errorListener = errorListener;
	}


	/**
	 * Wraps the pushed text in a PostDetailRunnable and passes it to q.c().a. That runnable
	 * ignores text that does not start with '{' or '['.
	 */
	@Override
	public void a(String msg) {
		q.c().a(PostDetailRunnable.create(msg));
	}

	/**
	 * PushReceiver calls this with the new registration id. The id must not be null, because
	 * isEmpty is called on it, and an empty id makes the method do nothing.
	 */
	@Override
	public void b(final String deviceId) {
	// Registered for push: send the device id to the server.
		if (!deviceId.isEmpty()) {
			

			final RegistrationInfo regInfo = new RegistrationInfo();
			regInfo.setDeviceId(deviceId);
			regInfo.setPushToken(com.codename1.m.a_2.a());

			// Only the first three favorites are sent, in list order. With five favorites, ids one
			// to three fill village slots 1 to 3 and the fourth and fifth reach default and are
			// dropped. An empty list leaves all three slots unset.
			List<Favorite> favorites = FavoriteStorage.loadFavorites();
			if (!favorites.isEmpty()) {
				int record = 0;
				for (Favorite favorite : favorites) {
					switch (record) {
					case 0:
						regInfo.setVillage1Id(favorite.getId());
						break;
					case 1:
						regInfo.setVillage2Id(favorite.getId());
						break;

					case 2:
						regInfo.setVillage3Id(favorite.getId());
						break;
					default:
						break;
					}
					record++;
				}
			}

			// The id is stored locally before the request is sent, so it is kept even when the
			// server call fails.
			DeviceStorage.saveDeviceId(deviceId);

			// The info is posted as JSON. The success callback logs only when value.b() returns
			// 200. The failure callback passes ErrorReportRunnable to f_2.a and logs the error
			// code and message.
			com.codename1.f.b.e.a("https://www.noticeboard.example/push_notifications/register").a(RegistrationBuilder.buildJson(regInfo))
					.b("application/json;charset=UTF-8")
					.a().a(new b<c<String>>() {

						@Override
						public void a(c<String> value) {
							if (value.b() == 200) {
								l.a("Registered for push on server");
							}

						}

						@Override
						public void a(Object sender, Throwable err, int errorCode, String errorMessage) {
							f_2.a(ErrorReportRunnable.getInstance());
							l.a("Server error " + errorCode + errorMessage);
						}

					});

			l.a("Device ID: " + deviceId + "\n" + "Device Key: " + com.codename1.m.a_2.a());
		}
	}

	/**
	 * Failures are only logged. PushReceiver passes 0 as errorType, which is not used here.
	 */
	@Override
	public void a(String error, int errorType) {
		l.a("Push registration failed: " + error);

	}
}
