/*
 * Starts the app under Robolectric through the AppTest helpers and checks which screen comes first
 * and how the first launch differs from later ones. The helpers are used to start, press, read the
 * screen text and wait. One test starts twice with a new process in between. One pauses and
 * restarts the activity. One toggles the invitation's check box and then follows the splash to the
 * home form.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.codename1.f.r;
import com.codename1.o.u;

import eu.calrirex.paggo.mobile.contact.HomeForm;
import eu.calrirex.paggo.mobile.contact.InvitationScreen;
import eu.calrirex.paggo.mobile.contact.SplashScreen;
import eu.calrirex.paggo.mobile.storage.AppSettings;

import org.junit.Test;

/** The start, the invitation and the splash. */
public class StartTest extends AppTest {

	@Test
	public void firstLaunchRegistersTheDeviceAsksForPushOnceAndShowsTheInvitation() throws Exception {
		start();
		assertTrue(shown() instanceof InvitationScreen);
		assertTrue(screen().contains("Vitajte v aplikácii Postboard.example"));
		assertEquals(1000L, r.b("DeviceId__$", -1L));
		// getNextStartedService removes the queued intent as it returns it, so the null check
		// after the second start shows that only the first launch asked for push.
		assertEquals("com.google.android.c2dm.intent.REGISTER", shadowOf(app).getNextStartedService().getAction());

		newProcess();
		start();
		assertTrue(shown() instanceof InvitationScreen);
		assertEquals("the device is registered once", 1000L, r.b("DeviceId__$", -1L));
		// Robolectric returns null here once no further started service is queued.
		assertNull("push is asked for once", shadowOf(app).getNextStartedService());
	}

	@Test
	public void comingBackShowsTheScreenThatWasLeft() {
		startAtHome();
		openVillage("Lipová");
		u left = shown();
		activity.pause().stop();
		activity.restart().resume();
		assertSame(left, shown());
	}

	@Test
	public void theCheckBoxTurnsTheInvitationOffAndOnAndNextGoesThroughTheSplashHome() {
		start();
		press("Toto hlásenie nezobrazovať");
		assertFalse(AppSettings.isInvitationShown());
		press("Toto hlásenie nezobrazovať");
		assertTrue(AppSettings.isInvitationShown());
		// After the third press the invitation is off, and the last assertion checks that this
		// setting outlives the splash.
		press("Toto hlásenie nezobrazovať");
		press("ĎALEJ");
		assertTrue(shown() instanceof SplashScreen);
		idle(100);
		assertTrue(shown() instanceof HomeForm);
		assertFalse(AppSettings.isInvitationShown());
	}
}
