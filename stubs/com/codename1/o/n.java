package com.codename1.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the UI framework's container (compiled name o.n): children with their layout
 * constraints, a lead component that takes every press, replacing a child, scroll flags.
 */
public class n extends l {
	final List<l> children = new ArrayList<>();
	com.codename1.o.e.f layout;
	l lead;
	boolean scrollableY;
	boolean scrollable = true;

	public n() {
	}

	public n(com.codename1.o.e.f layout) {
		this.layout = layout;
	}

	public void a(com.codename1.o.e.f layout) {
		this.layout = layout;
	}

	public void n(l component) {
		b(null, component);
	}

	public void b(Object constraint, l component) {
		component.parent = this;
		component.constraint = constraint;
		children.add(component);
	}

	public void a(w image) {
		n(new y(image));
	}

	public void a(Object constraint, w image) {
		b(constraint, new y(image));
	}

	/** Removes all children. */
	public void e_() {
		for (l child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public void o(l leadComponent) {
		lead = leadComponent;
	}

	public void D(boolean scrollableY) {
		this.scrollableY = scrollableY;
	}

	public void a_(boolean scrollable) {
		this.scrollable = scrollable;
	}

	/** Puts the new component in the place of the old one; nothing is animated. */
	public void b(l old, l replacement, com.codename1.o.a.d transition) {
		int index = children.indexOf(old);
		children.set(index, replacement);
		replacement.parent = this;
		replacement.constraint = old.constraint;
		old.parent = null;
	}

	public void a(l old, l replacement, com.codename1.o.a.d transition, Runnable after, int speed) {
		b(old, replacement, transition);
		after.run();
	}

	@Override
	String kind() {
		return "Container";
	}

	@Override
	void print(StringBuilder out, String indent) {
		if (!shows()) {
			return;
		}
		if (uiid != null) {
			out.append(indent).append(line()).append('\n');
			indent += "  ";
		}
		for (l child : children) {
			child.print(out, indent);
		}
	}

	@Override
	public void press() {
		if (lead != null) {
			lead.press();
		} else {
			super.press();
		}
	}

	/** Host side: the children, in the order they were added. */
	public List<l> children() {
		return Collections.unmodifiableList(children);
	}

	/** Host side: the first showing component whose text or image name is the given one. */
	public l find(String text) {
		for (l child : children) {
			if (!child.shows()) {
				continue;
			}
			if (text.equals(child.text()) || child instanceof y && ((y) child).icon != null && text.equals(((y) child).icon.name)) {
				return child;
			}
			if (child instanceof n) {
				l found = ((n) child).find(text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The printout of what shows, one line a component, indented by nesting. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		print(out, "");
		return out.toString();
	}
}
