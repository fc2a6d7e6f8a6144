package com.codename1.o.k;

import com.codename1.o.w;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Properties;
import javax.imageio.ImageIO;

/**
 * Stand-in for the UI framework's resources (compiled name o.k.d): a theme read from plain files
 * on the class path, under the theme's name: its images (name.png) and its string bundles
 * (bundle_LOCALE.properties, UTF-8).
 */
public class d {
	private static d global;
	private final String path;

	public d(String path) {
		this.path = path;
	}

	public static d e() {
		return global;
	}

	public static void a(d resources) {
		global = resources;
	}

	/** The image of that name, or null when the theme has none. */
	public w e(String name) {
		try (InputStream in = d.class.getResourceAsStream(path + "/" + name)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null) {
				System.out.println("theme: no image " + name);
				return null;
			}
			return new w(name, image.getWidth(), image.getHeight());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public Hashtable<String, String> a(String bundle, String locale) {
		Hashtable<String, String> strings = new Hashtable<>();
		try (InputStream in = d.class.getResourceAsStream(path + "/" + bundle + "_" + locale + ".properties")) {
			Properties properties = new Properties();
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			properties.forEach((key, value) -> strings.put((String) key, (String) value));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return strings;
	}
}
