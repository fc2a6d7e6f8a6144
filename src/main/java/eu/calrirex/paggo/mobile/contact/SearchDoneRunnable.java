/*
 * Shared stateless instance handed to f_2.a after a successful search; its run method does
 * nothing.
 */
package eu.calrirex.paggo.mobile.contact;

final class SearchDoneRunnable implements Runnable {
    private static final SearchDoneRunnable INSTANCE = new SearchDoneRunnable();

    private SearchDoneRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
    }
}
