package com.codename1.o.e;

/**
 * Stand-in for the UI framework's layout type (compiled name o.e.f); layouts are kept, not run.
 */
public abstract class f {
}
