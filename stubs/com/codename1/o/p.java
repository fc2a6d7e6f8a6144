package com.codename1.o;

/**
 * Stand-in for the UI framework's dialog (compiled name o.p): shown over the current form, which
 * is current again once the dialog is disposed.
 */
public class p extends u {
	private u under;

	public void cc() {
		under = q.c().y();
		q.c().show(this);
	}

	public void cd() {
		if (q.c().current == this) {
			q.c().current = under;
		}
	}

	@Override
	String kind() {
		return "Dialog";
	}
}
