package com.codename1.o;

/**
 * Stand-in for the UI framework's component (compiled name o.l): UIID, name, hidden and visible
 * flags, parent and style. It draws nothing; print writes one line for it when it shows.
 */
public class l {
	String uiid;
	String name;
	boolean hidden;
	boolean visible = true;
	n parent;
	Object constraint;
	Style style = new Style();

	/** Sets the UIID; the style starts again from it. */
	public void b(String uiid) {
		this.uiid = uiid;
		style = new Style();
	}

	public void h(String name) {
		this.name = name;
	}

	public void B(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean T() {
		return hidden;
	}

	public void b_(boolean visible) {
		this.visible = visible;
	}

	public n al() {
		return parent;
	}

	public Style P() {
		return style;
	}

	public Style bb() {
		return style;
	}

	public Style aZ() {
		return style;
	}

	/** Revalidate: nothing is laid out or drawn here. */
	public void F() {
	}

	boolean shows() {
		return !hidden && visible;
	}

	String kind() {
		return "Component";
	}

	String line() {
		return kind() + (uiid != null ? " #" + uiid : "") + (style.transparency == 0 ? " (transparent)" : "");
	}

	String text() {
		return null;
	}

	void print(StringBuilder out, String indent) {
		if (shows()) {
			out.append(indent).append(line()).append('\n');
		}
	}

	/** Host side: the user taps this component; a container with a lead component takes it. */
	public void press() {
		for (n p = parent; p != null; p = p.parent) {
			if (p.lead != null) {
				p.lead.press();
				return;
			}
		}
	}
}
