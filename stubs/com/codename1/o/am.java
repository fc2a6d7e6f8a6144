package com.codename1.o;

/**
 * Stand-in for the UI framework's toolbar (compiled name o.am): holds the side menu and its
 * footer, opened and closed by the app; an open side menu is printed with its form.
 */
public class am extends n {
	private static boolean global;
	private final n sideMenu = new n();
	boolean open;

	public static void c(boolean on) {
		global = on;
	}

	public void c(l component) {
		sideMenu.n(component);
	}

	public void w(l component) {
		sideMenu.b("South", component);
	}

	public void bR() {
		open = true;
		System.out.print(describe());
	}

	public void bS() {
		open = false;
	}

	@Override
	public l find(String text) {
		return sideMenu.find(text);
	}

	@Override
	public String describe() {
		StringBuilder out = new StringBuilder("--- side menu ---\n");
		sideMenu.print(out, "  ");
		return out.toString();
	}
}
