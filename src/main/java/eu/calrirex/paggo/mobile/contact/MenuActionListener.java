/*
 * Per-screen listener holding its BaseScreen; every event calls openNavigation, which sets the
 * screen's navigating flag and then calls bR.
 */
package eu.calrirex.paggo.mobile.contact;

final class MenuActionListener
        implements com.codename1.o.b.b {

    private final BaseScreen screen;

    private MenuActionListener(final BaseScreen screen) {
        this.screen = screen;
    }

    public static com.codename1.o.b.b create(final BaseScreen screen) {
        return new MenuActionListener(screen);
    }

    public void a(com.codename1.o.b.a_2 evt) {
        screen.openNavigation();
    }
}
