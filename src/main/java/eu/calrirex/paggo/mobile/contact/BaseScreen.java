/*
 * Abstract base for side menu screens. SideMenuScreen's constructor builds the menu first. This
 * constructor then registers the instance with AppContext, stores the header options and, when
 * showHeader is true, adds a header row to North. showProgress and hideProgress pass tasks to
 * f_2.a: the first task assigns the shared loader field and the second uses it, so hideProgress
 * relies on a LoadHeaderTask having run first.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;
import com.codename1.o.f_2;
import eu.calrirex.paggo.mobile.AppContext;

abstract class BaseScreen extends SideMenuScreen {
    com.codename1.o.p loader;

    public static final int HEADER_ALIGN = com.codename1.o.q.c().A();
    public static final int HEADER_GAP = com.codename1.o.q.c().B();
    private boolean showHeader;
    private String title;
    private com.codename1.o.b.b backAction;
    private boolean useHamburger;

    /**
     * Create a side menu screen with an optional header
     */
    public BaseScreen(boolean showHeader, String title, com.codename1.o.b.b backAction, boolean useHamburger) {
        super();
        AppContext.register(this);
        com.codename1.f.l.a(getClass().getName());

        a(new com.codename1.o.e.a_2());

        this.showHeader = showHeader;
        this.title = title;
        this.backAction = backAction;
        this.useHamburger = useHamburger;

        // Must follow the four assignments above, since buildHeader reads them; called earlier,
        // showHeader would still be false and no header would be added.
        buildHeader(com.codename1.o.k.d.e());
    }

    /**
     * Builds the header
     *
     * @param resources the resources file for the menu system
     */
    private void buildHeader(com.codename1.o.k.d resources) {
        if (showHeader) {
            // outer container for the menu
            com.codename1.o.j.c menuLayout = new com.codename1.o.j.c(1, 3);
            menuLayout.a(true);
            com.codename1.o.n menu = new com.codename1.o.n(menuLayout);
            menu.b("calrirex-headerContainer");

            // navigation button
            if (useHamburger) {
                d_2 menuButton = new d_2(resources
                        .e("calrirex-menu-hamburger.png"));

                menuButton.b("calrirex-NoPadding");
                menuButton.a(MenuActionListener.create(this));
                menu.n(menuButton);
            } else {
                d_2 menuButton = new d_2(resources.e("calrirex-menu-backarrow.png"));

                menuButton.b("calrirex-NoPadding");
                // InvitationScreen passes a null backAction but sets useHamburger, so it takes the
                // branch above.
                menuButton.a(backAction);
                menu.n(menuButton);
            }

            com.codename1.o.w logo = resources.e("calrirex-header-logo.png");
            d_2 menuButton = new d_2(logo);
            menuButton.b("calrirex-Image-Button");
            menuButton.a(HomeActionListener.getInstance());
            menu.n(menuButton);

            // title label
            com.codename1.o.n menuText = new com.codename1.o.n();
            menuText.b("calrirex-header-background");
            com.codename1.o.y menuLabel = new com.codename1.o.y(title);
            menuLabel.b("calrirex-header-title");
            menuText.n(menuLabel);

            menu.n(menuText);

            b("North", menu);
        }
    }

    protected void showProgress() {
        f_2.a(LoadHeaderTask.create(this));
    }

    protected void hideProgress() {
        f_2.a(ShowLoaderTask.create(this));
    }

    protected abstract void handleResult(Object result);
}
