/*
 * Holds one prebuilt HomeForm and calls cb on it when run, so SplashScreen can create the form
 * before handing over this task.
 */
package eu.calrirex.paggo.mobile.contact;

final class SplashStartTask implements Runnable {

    private final HomeForm home;

    private SplashStartTask(
        final HomeForm home) {
        this.home = home;
    }

    public static Runnable create(final HomeForm home) {
        return new SplashStartTask(home);
    }

    public void run() {
        home.cb();
    }
}
