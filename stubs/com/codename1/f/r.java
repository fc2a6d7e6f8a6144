package com.codename1.f;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Stand-in for the UI framework's preferences (compiled name f.r): kept in a file, in the folder
 * named by the system property "preferences.dir" (default: .paggo-preferences in the user's home),
 * so that they outlive the activity and the process. A null value removes the key.
 */
public class r {

	static File folder() {
		return new File(System.getProperty("preferences.dir", System.getProperty("user.home") + "/.paggo-preferences"));
	}

	private static synchronized Properties load() {
		Properties properties = new Properties();
		File file = new File(folder(), "preferences.properties");
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return properties;
	}

	public static synchronized void a(String key, String value) {
		Properties properties = load();
		if (value == null) {
			properties.remove(key);
		} else {
			properties.setProperty(key, value);
		}
		folder().mkdirs();
		try (OutputStream out = new FileOutputStream(new File(folder(), "preferences.properties"))) {
			properties.store(out, null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void a(String key, boolean value) {
		a(key, String.valueOf(value));
	}

	public static void a(String key, long value) {
		a(key, String.valueOf(value));
	}

	public static String b(String key, String defaultValue) {
		return load().getProperty(key, defaultValue);
	}

	public static boolean b(String key, boolean defaultValue) {
		String value = b(key, (String) null);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	public static long b(String key, long defaultValue) {
		String value = b(key, (String) null);
		return value == null ? defaultValue : Long.parseLong(value);
	}
}
