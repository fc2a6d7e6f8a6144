package eu.calrirex.paggo.mobile.contact;

/**
 * Empty task queued after all posts were loaded.
 */
final class AllPostsRefresher implements Runnable {

    /**
     * A single shared instance is handed out for every load. run does nothing.
     */
    private static final AllPostsRefresher INSTANCE = new AllPostsRefresher();

    private AllPostsRefresher() {
        // hidden
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {

    }
}
