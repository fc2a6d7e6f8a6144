/*
 * Stateless shared listener: each event builds a new HomeForm and calls ca on it, so one INSTANCE
 * serves every logo button.
 */
package eu.calrirex.paggo.mobile.contact;

final class HomeActionListener
        implements com.codename1.o.b.b {

    private static final HomeActionListener INSTANCE = new HomeActionListener();

    private HomeActionListener() {
    }

    public static com.codename1.o.b.b getInstance() {
        return INSTANCE;
    }

    public void a(com.codename1.o.b.a_2 evt) {
        new HomeForm().ca();
    }
}
