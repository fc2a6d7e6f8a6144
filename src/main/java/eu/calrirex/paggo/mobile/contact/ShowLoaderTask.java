/*
 * Runnable that calls cd on its screen's loader; LoadHeaderTask must have assigned that field
 * first, or run throws NullPointerException.
 */
package eu.calrirex.paggo.mobile.contact;

final class ShowLoaderTask implements Runnable {

    private final BaseScreen screen;

    private ShowLoaderTask(final BaseScreen screen) {
        this.screen = screen;
    }

    public static Runnable create(final BaseScreen screen) {
        return new ShowLoaderTask(screen);
    }

    public void run() {
        screen.loader.cd();
    }
}
