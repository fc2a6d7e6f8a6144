package com.codename1.g;

import java.util.Date;

/**
 * Stand-in for the UI framework's date format (compiled name g.a_2).
 */
public abstract class a_2 {

	/** The date as text; no date gives "". */
	public abstract String a(Date date);
}
