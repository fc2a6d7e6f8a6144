package com.codename1.o.e;

/**
 * Stand-in for the UI framework's border layout (compiled name o.e.a_2).
 */
public class a_2 extends f {
}
