/*
 * Stateless shared Runnable; each run builds a fresh HomeForm and calls cb, keeping nothing
 * between runs.
 */
package eu.calrirex.paggo.mobile.contact;

final class VillageListTask implements Runnable {

    private static final VillageListTask INSTANCE = new VillageListTask();

    private VillageListTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    public void run() {
        new HomeForm().cb();
    }
}
