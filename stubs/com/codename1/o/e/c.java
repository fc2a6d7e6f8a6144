package com.codename1.o.e;

import com.codename1.o.l;
import com.codename1.o.n;

/**
 * Stand-in for the UI framework's flow layout (compiled name o.e.c).
 */
public class c extends f {

	/** A container holding the components, centred. */
	public static n a(l[] components) {
		n container = new n(new c());
		for (l component : components) {
			container.n(component);
		}
		return container;
	}
}
