package com.codename1.o;

/**
 * Stand-in for the UI framework's form (compiled name o.u): a container that is shown as the
 * whole screen, with a toolbar, a back command and transitions (kept, not played).
 */
public class u extends n {
	private am toolbar;
	private k_2 backCommand;
	com.codename1.o.a.d transitionIn, transitionOut;

	/** Shows the form: it becomes the current form and is printed. */
	public void cb() {
		q.c().show(this);
	}

	/** Shows the form as a step back; the same as cb() without animation. */
	public void ca() {
		q.c().show(this);
	}

	public am da() {
		if (toolbar == null) {
			toolbar = new am();
		}
		return toolbar;
	}

	public k_2 cC() {
		return backCommand;
	}

	public void d(k_2 command) {
		backCommand = command;
	}

	public void a(com.codename1.o.a.d transition) {
		transitionIn = transition;
	}

	public void b(com.codename1.o.a.d transition) {
		transitionOut = transition;
	}

	public u p() {
		return this;
	}

	public int X() {
		return q.c().height();
	}

	public int W() {
		return q.c().width();
	}

	/** Scrolls the area into view: nothing is drawn, so nothing moves. */
	public void a(int x, int y, int width, int height, l component) {
	}

	@Override
	String kind() {
		return getClass().getSimpleName();
	}

	@Override
	public l find(String text) {
		l found = super.find(text);
		return found == null && toolbar != null && toolbar.open ? toolbar.find(text) : found;
	}

	@Override
	public String describe() {
		StringBuilder out = new StringBuilder("=== " + kind() + (uiid != null ? " #" + uiid : "") + " ===\n");
		for (l child : children) {
			child.print(out, "  ");
		}
		if (toolbar != null && toolbar.open) {
			out.append(toolbar.describe());
		}
		return out.toString();
	}
}
