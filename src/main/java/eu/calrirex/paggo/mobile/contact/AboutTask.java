/*
 * Stateless shared Runnable: each run builds a new AboutPage and calls cb on it.
 */
package eu.calrirex.paggo.mobile.contact;

final class AboutTask implements Runnable {

    private static final AboutTask INSTANCE = new AboutTask();

    private AboutTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    public void run() {
        new AboutPage().cb();
    }
}
