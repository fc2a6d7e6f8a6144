package com.codename1.f;

import com.codename1.o.b.a_2;
import com.codename1.o.b.b;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI framework's network manager (compiled name f.o): runs requests at once on
 * the calling thread and tells its error listeners of failed connections. The system property
 * "backend.url" (e.g. http://localhost:8080), when set, takes the place of the scheme and host of
 * every URL; unset, URLs go out as the app wrote them.
 */
public class o {
	private static final o instance = new o();
	private final List<b<n>> errorListeners = new ArrayList<>();

	public static o e() {
		return instance;
	}

	public void a(b<n> listener) {
		errorListeners.add(listener);
	}

	public void b(b<n> listener) {
		errorListeners.remove(listener);
	}

	public void b(e request) {
		request.run();
	}

	/** Tells the error listeners, latest first, until one consumes the event. */
	public void fail(Exception error) {
		n event = new n(error, a_2.a_3.Exception);
		for (int i = errorListeners.size() - 1; i >= 0 && !event.consumed; i--) {
			errorListeners.get(i).a(event);
		}
	}

	public static HttpURLConnection open(String url) throws IOException {
		String backend = System.getProperty("backend.url");
		if (backend != null) {
			int path = url.indexOf('/', url.indexOf("://") + 3);
			url = backend + (path < 0 ? "" : url.substring(path));
		}
		return (HttpURLConnection) new URL(url).openConnection();
	}
}
