package com.codename1.p;

import java.util.Base64;

/**
 * Stand-in for the UI framework's Base64 decoder (compiled name p.a_2).
 */
public class a_2 {

	public static byte[] a(byte[] base64) {
		return Base64.getMimeDecoder().decode(base64);
	}
}
