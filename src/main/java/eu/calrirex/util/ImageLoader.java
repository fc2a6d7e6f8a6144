/*
 * Builds an r image from a string through a_2.a and r.a; on any exception it passes the error to
 * l.a and returns null.
 */
package eu.calrirex.util;

import com.codename1.f.h;
import com.codename1.f.l;
import com.codename1.o.r;

public class ImageLoader {
	private static final String key = h.a().d();
	
	public static r load(String str) {
		r image = null;
		try {
			// getBytes uses the platform default charset; a null str throws inside the try and
			// also yields null.
			byte[] result = com.codename1.p.a_2.a(str.getBytes());
			image = r.a(result);
		} catch (Exception e) {
			l.a(e);
		}
		return image;
	}
}
