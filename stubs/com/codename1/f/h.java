package com.codename1.f;

/**
 * Stand-in for the UI framework's file system storage (compiled name f.h).
 */
public class h {
	private static final h instance = new h();

	public static h a() {
		return instance;
	}

	/** The app's home folder: the preferences' folder. */
	public String d() {
		return r.folder().getPath() + "/";
	}
}
