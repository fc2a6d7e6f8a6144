package com.codename1.d;

import com.codename1.o.p;

/**
 * Stand-in for the UI framework's progress indicator (compiled name d.a_2).
 */
public class a_2 {

	/** Shows a blocking progress dialog and hands it back to be disposed. */
	public p b_() {
		p dialog = new p();
		dialog.b("progress");
		dialog.cc();
		return dialog;
	}
}
