package eu.calrirex.paggo.mobile.contact;

/**
 * Lets the contact item pass a task like the other items. Running it does nothing.
 */
final class ContactTask implements Runnable {

    private static final ContactTask INSTANCE = new ContactTask();

    private ContactTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    public void run() {
        // the contact form is already opened by the menu item
    }
}
