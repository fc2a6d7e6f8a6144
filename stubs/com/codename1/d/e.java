package com.codename1.d;

/**
 * Stand-in for the UI framework's multi-line label (compiled name d.e).
 */
public class e extends com.codename1.o.y {
	private String textUiid;

	public e() {
	}

	public e(String text) {
		super(text);
	}

	/** The UIID of the text. */
	public void a(String uiid) {
		textUiid = uiid;
	}

	public void c(String text) {
		super.a(text);
	}
}
