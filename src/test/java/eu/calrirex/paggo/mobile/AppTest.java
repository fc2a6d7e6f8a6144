package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import backend.BackendServer;

import com.codename1.o.al;
import com.codename1.o.l;
import com.codename1.o.q;
import com.codename1.o.u;

import eu.calrirex.paggo.mobile.contact.SideMenuScreen;
import eu.calrirex.paggo.mobile.storage.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * Base of the tests: the backend stand-in on a free port with the app pointed at it, preferences
 * in a fresh folder, the app's process-wide state as a new process has it, and the user's hands.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected BackendServer backend;
	protected ActivityController<MainStub> activity;
	protected final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void startBackend() throws Exception {
		backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
		backend.start();
		System.setProperty("backend.url", "http://localhost:" + backend.port());
		System.setProperty("preferences.dir", folder.getRoot().getPath());
		newProcess();
		com.codename1.d.f.messages().clear();
	}

	@After
	public void stopBackend() {
		backend.stop();
	}

	/** The static state of the app as a new process starts with it. */
	protected static void newProcess() throws Exception {
		setStatic(MainStub.class, "controller", null);
		setStatic(MainStub.class, "firstLaunch", true);
		setStatic(AppContext.class, "currentForm", null);
		SideMenuScreen.selectedSection = SideMenuScreen.MenuSection.VILLAGE_LIST;
	}

	private static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Starts the app as a launch does. */
	protected void start() {
		activity = Robolectric.buildActivity(MainStub.class).setup();
	}

	/** Starts the app with the invitation turned off: the splash, then home. */
	protected void startAtHome() {
		AppSettings.setInvitationShown(false);
		start();
		idle(100);
	}

	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected u shown() {
		return q.c().y();
	}

	protected String screen() {
		return shown().describe();
	}

	/** The user taps the component that shows this text or image. */
	protected void press(String text) {
		l component = shown().find(text);
		assertNotNull("no " + text + " on " + screen(), component);
		component.press();
	}

	protected void type(String hint, String text) {
		((al) shown().find(hint)).type(text);
	}

	/** The Android back key. */
	protected void back() {
		activity.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** From home, searches the name and opens the village. */
	protected void openVillage(String name) {
		type("Názov obce", name);
		press("Hľadať");
		press(name);
	}

	protected Intent startedActivity() {
		return shadowOf(app).getNextStartedActivity();
	}

	protected String lastMessage() {
		List<String> messages = com.codename1.d.f.messages();
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}
