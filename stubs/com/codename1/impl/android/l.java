package com.codename1.impl.android;

/**
 * Stand-in for the UI framework's activity lifecycle listener (compiled name impl.android.l).
 */
public interface l {
}
