package com.codename1.d;

import com.codename1.o.w;

/**
 * Stand-in for the UI framework's image label (compiled name d.c).
 */
public class c extends com.codename1.o.y {

	public c() {
	}

	public c(w image) {
		super(image);
	}
}
