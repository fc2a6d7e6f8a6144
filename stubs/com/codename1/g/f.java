package com.codename1.g;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the UI framework's pattern date format (compiled name g.f), handing on to
 * java.text.SimpleDateFormat.
 */
public class f extends a_2 {
	private final SimpleDateFormat format;

	public f(String pattern) {
		format = new SimpleDateFormat(pattern);
	}

	@Override
	public String a(Date date) {
		return date == null ? "" : format.format(date);
	}
}
