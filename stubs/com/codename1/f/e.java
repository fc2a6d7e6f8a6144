package com.codename1.f;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the UI framework's connection request (compiled name f.e): URL, arguments (query
 * of a GET, form body of a POST), and the app's overrides for the reply, an error status and a
 * failed connection. A request that fails silently does not tell the error listeners.
 */
public class e {
	private String url;
	private boolean post = true;
	private boolean failSilently;
	private final Map<String, String> arguments = new LinkedHashMap<>();

	protected void a(InputStream input) throws IOException {
	}

	protected void a(int code, String message) {
	}

	protected void a(Exception error) {
	}

	public void a(boolean post) {
		this.post = post;
	}

	public void d(boolean failSilently) {
		this.failSilently = failSilently;
	}

	public void f(String url) {
		this.url = url;
	}

	public void c(String key, String value) {
		arguments.put(key, value);
	}

	void run() {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> argument : arguments.entrySet()) {
			query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(argument.getKey(), StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(argument.getValue(), StandardCharsets.UTF_8));
		}
		try {
			HttpURLConnection connection = o.open(post || query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query);
			if (post) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(query.toString().getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = connection.getResponseCode();
			if (code >= 400) {
				a(code, connection.getResponseMessage());
			} else {
				try (InputStream in = connection.getInputStream()) {
					a(in);
				}
			}
		} catch (IOException error) {
			a(error);
			if (!failSilently) {
				o.e().fail(error);
			}
		}
	}
}
