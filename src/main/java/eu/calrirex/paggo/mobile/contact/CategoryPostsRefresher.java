package eu.calrirex.paggo.mobile.contact;

/**
 * Empty task queued after the posts of a category were loaded.
 */
final class CategoryPostsRefresher implements Runnable {

    /**
     * A single shared instance is handed out for every category load. run does nothing.
     */
    private static final CategoryPostsRefresher INSTANCE = new CategoryPostsRefresher();

    private CategoryPostsRefresher() {
        // hidden
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {

    }
}
