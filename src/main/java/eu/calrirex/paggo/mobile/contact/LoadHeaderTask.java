/*
 * Runnable that, when run, stores a newly built loader from a_2().b_() in its screen's loader
 * field, which ShowLoaderTask later uses.
 */
package eu.calrirex.paggo.mobile.contact;

final class LoadHeaderTask implements Runnable {

    private final BaseScreen screen;

    private LoadHeaderTask(final BaseScreen screen) {
        this.screen = screen;
    }

    public static Runnable create(final BaseScreen screen) {
        return new LoadHeaderTask(screen);
    }

    public void run() {
        screen.loader = new com.codename1.d.a_2().b_();
    }
}
