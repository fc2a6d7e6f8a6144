package com.codename1.o;

/**
 * Stand-in for the UI framework's text field (compiled name o.al): its text and hint.
 */
public class al extends l {
	private String text;
	private String hint;

	public al(String text) {
		this.text = text;
	}

	public void d(String hint) {
		this.hint = hint;
	}

	public String r() {
		return text;
	}

	/** Host side: the user types this text into the field. */
	public void type(String text) {
		this.text = text;
	}

	/** The hint names the field. */
	@Override
	String text() {
		return hint;
	}

	@Override
	String kind() {
		return "TextField";
	}

	@Override
	String line() {
		return super.line() + " \"" + text + "\" (" + hint + ")";
	}
}
