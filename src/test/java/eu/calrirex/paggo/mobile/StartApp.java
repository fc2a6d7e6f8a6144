package eu.calrirex.paggo.mobile;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/**
 * The start command of the README (not a test): runs MainStub in its host, Robolectric, with the
 * backend stand-in running and the app pointed at it; the first screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		BackendServer backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
		backend.start();
		System.setProperty("backend.url", "http://localhost:" + backend.port());
		Robolectric.buildActivity(MainStub.class).create().start().resume();
		backend.stop();
	}
}
