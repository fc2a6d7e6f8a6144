package eu.calrirex.paggo.mobile.contact;

/**
 * Stores the new list container on the form once the replace animation has finished.
 */
final class ListContainerUpdater implements Runnable {

    private final PostListForm screen;
    private final com.codename1.o.n container;

    private ListContainerUpdater(PostListForm screen, com.codename1.o.n container) {
        this.screen = screen;
        this.container = container;
    }

    public static Runnable create(PostListForm screen, com.codename1.o.n container) {
        return new ListContainerUpdater(screen, container);
    }

    @Override
    public void run() {
        // handleResult reads this field as the container to swap out. If it is not updated, the
        // next result targets the container that was already replaced.
        screen.listContainer = container;
    }
}
