package com.codename1.m;

/**
 * Stand-in for the UI framework's provider of push notification actions (compiled name m.d);
 * the app provides none.
 */
public interface d {
}
