package eu.calrirex.paggo.mobile.contact;

/**
 * Holds the HomeForm built during SplashScreen construction, so run does not build one itself.
 */
final class SplashStartTask implements Runnable {

    private final HomeForm splash;

    private SplashStartTask(
        final HomeForm splash) {
        this.splash = splash;
    }

    public static Runnable create(final HomeForm splash) {
        return new SplashStartTask(splash);
    }

    public void run() {
        splash.cb();
    }
}
