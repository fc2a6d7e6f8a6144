package com.codename1.o;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/**
 * Stand-in for the UI framework's encoded image (compiled name o.r): made from the bytes of an
 * image file, which must decode.
 */
public class r extends w {

	private r(String name, int width, int height) {
		super(name, width, height);
	}

	public static r a(byte[] data) throws IOException {
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
		if (image == null) {
			throw new IOException("not an image");
		}
		return new r("image " + image.getWidth() + "x" + image.getHeight(), image.getWidth(), image.getHeight());
	}
}
