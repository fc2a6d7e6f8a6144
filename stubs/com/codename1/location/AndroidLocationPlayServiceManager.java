package com.codename1.location;

/**
 * Stand-in for the UI framework's location service: a device service, not rebuilt; it only takes
 * part in the activity's lifecycle listeners.
 */
public class AndroidLocationPlayServiceManager implements com.codename1.impl.android.l {
	private static final AndroidLocationPlayServiceManager instance = new AndroidLocationPlayServiceManager();

	public static AndroidLocationPlayServiceManager getInstance() {
		return instance;
	}
}
