package com.codename1.f.b;

import com.codename1.f.o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the UI framework's REST request builder, which f.b.e hands out: body, content
 * type, URL parameters ({name} in the URL, replaced as given); running it does the HTTP call at
 * once and answers the callback with the status and text of the reply, or with the error of a
 * failed connection, which the network manager's error listeners hear of too.
 */
public class RequestBuilder {
	private String url;
	private String body;
	private String contentType;
	private boolean json;

	RequestBuilder(String url) {
		this.url = url;
	}

	public RequestBuilder a(String body) {
		this.body = body;
		return this;
	}

	public RequestBuilder b(String contentType) {
		this.contentType = contentType;
		return this;
	}

	public RequestBuilder b(String name, String value) {
		url = url.replace("{" + name + "}", value);
		return this;
	}

	/** Asks for a JSON reply. */
	public RequestBuilder a() {
		json = true;
		return this;
	}

	public void a(com.codename1.p.b<c<String>> callback) {
		try {
			HttpURLConnection connection = o.open(url);
			if (json) {
				connection.setRequestProperty("Accept", "application/json");
			}
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			callback.a(new c<>(status, text));
		} catch (IOException error) {
			o.e().fail(error);
			callback.a(this, error, 0, error.toString());
		}
	}
}
