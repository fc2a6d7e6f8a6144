/*
 * Sends push intents to the app as broadcasts and checks the results. While the app shows, a push
 * opens posts; while it is stopped, a push posts a notification, with a big picture loaded from a
 * local HTTP server. It also checks registration with the backend and the service start on boot.
 * Each broadcast is followed by idle(0) so the receivers have run before the checks. Type 3 and 6
 * messages carry several parts joined by ';'.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.codename1.f.r;
import com.sun.net.httpserver.HttpServer;

import eu.calrirex.paggo.mobile.contact.HomeForm;
import eu.calrirex.paggo.mobile.contact.PostInfoForm;
import eu.calrirex.paggo.mobile.storage.FavoriteStorage;
import eu.calrirex.paggo.model.Favorite;

import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Push registration, push messages while the app shows and while it is closed. */
public class PushTest extends AppTest {
	/**
	 * postId, cityId and villageId are the same ids the other tests use for Hodová zábava in Horná
	 * Lúčka.
	 */
	private static final String POST_1003 = "{\"postId\":1003,\"cityName\":\"Horná Lúčka\",\"villageId\":501,\"cityId\":101}";
	private static final String POST_1009 = "{\"postId\":1009,\"cityName\":\"Nová Ves nad Váhom\",\"villageId\":502,\"cityId\":104}";

	/**
	 * extras are read as key, value pairs, so an odd count throws at extras[i + 1]; idle(0) runs
	 * the main-looper work that is due without moving time forward.
	 */
	private void receive(String action, String... extras) {
		Intent intent = new Intent(action);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		app.sendBroadcast(intent);
		idle(0);
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/**
	 * Starts at home, then pauses and stops the activity, so later pushes arrive while the app is
	 * not in front.
	 */
	private void closeApp() {
		startAtHome();
		activity.pause().stop();
	}

	@Test
	public void theRegistrationStoresTheKeyAndRegistersWithTheFavouritesAndAnErrorIsLogged() throws Exception {
		FavoriteStorage.addFavorite(new Favorite(101, "Horná Lúčka", "", "", ""));
		FavoriteStorage.addFavorite(new Favorite(104, "Nová Ves nad Váhom", "", "", ""));
		startAtHome();
		receive("com.google.android.c2dm.intent.REGISTRATION", "registration_id", "key-7");
		assertEquals("key-7", r.b("push_key", ""));
		JSONObject registration = backend.registrations().get("key-7");
		// Favourites are listed by slot, the empty third slot is sent as null, and both deviceId
		// and pushToken carry the received key.
		assertEquals("{\"deviceId\":\"key-7\",\"village_1_id\":101,\"village_2_id\":104,\"village_3_id\":null,\"pushToken\":\"key-7\"}",
				registration.toString());

		// System.out is swapped for a buffer to capture the printed error, and it is restored in
		// finally so a failed broadcast does not leave later tests printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			receive("com.google.android.c2dm.intent.REGISTRATION", "error", "SERVICE_NOT_AVAILABLE");
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8").contains("Push registration failed: SERVICE_NOT_AVAILABLE"));
	}

	@Test
	public void aPushWhileTheAppShowsOpensThePostAndTypes3And6OpenTwo() {
		startAtHome();
		receive("com.google.android.c2dm.intent.RECEIVE", "message", POST_1003, "messageType", "1");
		assertTrue(shown() instanceof PostInfoForm);
		assertTrue(screen().contains("\"Hodová zábava\""));
		// A type 6 message with three parts: the two posts are opened in order, and the unreadable
		// "x" part adds no user message, so 1003, the last valid part, ends on screen.
		receive("com.google.android.c2dm.intent.RECEIVE", "message", POST_1009 + ";" + POST_1003 + ";x", "messageType", "6");
		assertTrue(com.codename1.d.f.messages().isEmpty());
		assertTrue("the second part shows last", screen().contains("\"Hodová zábava\""));
	}

	@Test
	public void anUnknownTypeIsIgnored() {
		startAtHome();
		// messageType "x" is not acted on: home stays in front, and once the app is stopped no
		// notification is posted either.
		receive("com.google.android.c2dm.intent.RECEIVE", "message", POST_1003, "messageType", "x");
		assertTrue(shown() instanceof HomeForm);
		activity.pause().stop();
		receive("com.google.android.c2dm.intent.RECEIVE", "message", "Oznam", "messageType", "x");
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void aPushWhileTheAppIsClosedPostsANotificationAndSeveralGoToItsLines() {
		closeApp();
		// With no messageType, the whole message becomes the notification text under the app
		// title.
		receive("com.google.android.c2dm.intent.RECEIVE", "message", "Nový oznam v obci");
		Notification notification = notifications().get(0);
		assertEquals("NOTICEBOARD.example", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Nový oznam v obci", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// The second push replaces the notification at index 0; for type 4 the title is the part
		// before ';', and the lines keep both raw messages in the order they arrived.
		receive("com.google.android.c2dm.intent.RECEIVE", "message", "Hody;Pozývame na hody", "messageType", "4");
		notification = notifications().get(0);
		assertEquals("Hody", notification.extras.getString(Notification.EXTRA_TITLE));
		CharSequence[] lines = notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
		assertEquals("Nový oznam v obci|Hody;Pozývame na hody", lines[0] + "|" + lines[1]);
	}

	@Test
	public void aType3PushWhileClosedShowsItsFirstPart() {
		closeApp();
		receive("com.google.android.c2dm.intent.RECEIVE", "message", "Prvý oznam;Druhý oznam", "messageType", "3");
		// For type 3 while stopped, only the first ';' part becomes the ticker text.
		assertEquals("Prvý oznam", notifications().get(0).tickerText.toString());
	}

	@Test
	public void aPushWithAnImageGetsItAsBigPicture() throws Exception {
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png"));
		// Port 0 takes a free port, and the server answers every path with the bytes of the app
		// icon.
		HttpServer images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		images.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		images.start();
		try {
			closeApp();
			receive("com.google.android.c2dm.intent.RECEIVE", "message", "Oznam s obrázkom", "image",
					"http://localhost:" + images.getAddress().getPort() + "/picture.png");
			// The notification appears only after the picture has been fetched, so the test polls
			// up to 100 times at 50 ms, about 5 s.
			for (int i = 0; i < 100 && notifications().isEmpty(); i++) {
				Thread.sleep(50);
			}
			assertNotNull(notifications().get(0).extras.getParcelable(Notification.EXTRA_PICTURE));
		} finally {
			// stop(0) closes the image server at once, even when the assertion has failed.
			images.stop(0);
		}
	}

	@Test
	public void bootCompletedStartsThePushService() {
		// No app start is needed: the boot broadcast alone must start PushNotificationService.
		receive("android.intent.action.BOOT_COMPLETED");
		assertEquals(PushNotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
