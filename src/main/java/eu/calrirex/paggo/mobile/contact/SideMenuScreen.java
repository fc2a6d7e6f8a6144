/*
 * Builds the side navigation for every screen that extends it. The constructor calls initLayout,
 * which fills the object returned by da() with a header (a logo and two translated lines), a
 * column of five items, and a footer with translated text and the app version. Three items are
 * highlighted according to the static selectedSection, which all screens share; the share and web
 * page items are not highlighted. Clicking a highlighted item sets its section, refreshes
 * highlights, closes the navigation and hands a task to e.a. The navigating flag, set by
 * openNavigation and cleared by resetNavigation, lets the back action toggle the menu.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.am;
import com.codename1.o.f_2;
import com.codename1.o.k_2;
import eu.calrirex.paggo.mobile.types.AppInfo;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.ui.item.SideMenuItem;
import eu.calrirex.util.RequestFactory;

/**
 * A screen that shows a side menu for navigation purpose
 */
public abstract class SideMenuScreen extends com.codename1.o.u {

    /**
     * Static, so the choice carries from one screen to the next and decides which item each newly
     * built menu highlights; starts at VILLAGE_LIST.
     */
    public static MenuSection selectedSection = MenuSection.VILLAGE_LIST;

    /** Which section the user selected on the side menu */
    public enum MenuSection {

        VILLAGE_LIST, ABOUT, CONTACT
    }

    private SideMenuItem villageListItem;
    private SideMenuItem aboutItem;
    private SideMenuItem contactItem;
    /**
     * Per screen, starts false; only openNavigation and resetNavigation change it, and the back
     * action reads it to pick which one to call.
     */
    private boolean navigating = false;

    /**
     * Create a side menu screen
     */
    public SideMenuScreen() {
        // Runs inside every subclass's superclass construction step, before the subclass's own
        // fields are assigned, so an override of buildSideMenu must not depend on them.
        initLayout();
    }

    protected final void initLayout() {
        buildSideMenu(com.codename1.o.k.d.e());
    }

    /**
     * Builds the menu itself
     *
     * @param resources the resources file for the menu system
     */
    protected void buildSideMenu(com.codename1.o.k.d resources) {
        final am form = da();

        form.B(true);

        // use the navigation toggle as back command when none is set
        if (cC() == null) {
            d(createBackAction());
        }

        // top level container that will contain the menu
        com.codename1.o.n menuContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        menuContainer.h("mainContainer");
        menuContainer.a_(false);

        form.c(menuContainer);

        // Sidemenu header
        com.codename1.o.n header = RequestFactory.createContainerWithLayout(
                "calrirex-sideMenu-header", com.codename1.o.e.b
                .a());
        com.codename1.o.n logo = RequestFactory.createContainerWithImage(
                "calrirex-sideMenu-logo", resources
                .e("calrirex-sideMenu-logo.png"));
        com.codename1.o.y sideMenuHeaderText1 = new com.codename1.o.y(Localizer
                .translate("menu.header.text1"), "calrirex-LabelMenu-H1");
        com.codename1.o.y sideMenuHeaderText2 = new com.codename1.o.y(Localizer
                .translate("menu.header.text2"), "calrirex-LabelMenu-H1");
        header.n(logo);
        header.n(sideMenuHeaderText1);
        header.n(sideMenuHeaderText2);
        com.codename1.o.n spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-05xT");
        header.n(spacer);
        menuContainer.b("North", header);

        // the main menu itself
        com.codename1.o.n menu = new com.codename1.o.n(com.codename1.o.e.b.a());
        menu.h("centerContainer");
        menu.D(true);

        com.codename1.o.n lineContainer = new com.codename1.o.n();
        lineContainer.b("calrirex-menu-pinkLine");
        menu.n(lineContainer);

        // Kept in fields because updateSelection changes their highlight; the share and web page
        // items are not stored since no section refers to them.
        villageListItem = new SideMenuItem("calrirex-Label",
                resources.e("calrirex-menu-villagelist.png"),
                Localizer.translate("menu.villagelist.label"),
                Localizer.translate("menu.villagelist.info"),
                new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                // Each highlighted item's handler keeps this order: record the section, refresh
                // the highlights, call resetNavigation, then pass its task with 300 and false to
                // e.a.
                selectedSection = MenuSection.VILLAGE_LIST;
                updateSelection();
                resetNavigation();
                com.codename1.o.k.e.a(300, false,
                        VillageListTask.getInstance());
            }
        });
        menu.n(villageListItem);
        // vertical spacer
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        menu.n(spacer);

        aboutItem = new SideMenuItem("calrirex-Label",
                resources.e("calrirex-menu-about.png"),
                Localizer.translate("menu.about.label"),
                Localizer.translate("menu.about.info"),
                new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                selectedSection = MenuSection.ABOUT;
                updateSelection();
                resetNavigation();
                com.codename1.o.k.e.a(300, false,
                        AboutTask.getInstance());
            }
        });
        menu.n(aboutItem);
        // vertical spacer
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        menu.n(spacer);

        contactItem = new SideMenuItem("calrirex-Label",
                resources.e("calrirex-menu-email.png"),
                Localizer.translate("menu.contactus.label"),
                Localizer.translate("menu.contactus.info"),
                new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                selectedSection = MenuSection.CONTACT;
                updateSelection();
                resetNavigation();
                // ContactTask's run body is empty, so the ContactForm built and given cb here is
                // the only new form this handler creates.
                new ContactForm("contactAdministrator()",
                        "SC02Home()", "", "Kontakt", true, 1L)
                        .cb();
                com.codename1.o.k.e.a(300, false,
                        ContactTask.getInstance());
            }
        });
        menu.n(contactItem);
        // vertical spacer
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        menu.n(spacer);

        menu.n(new SideMenuItem(
                "calrirex-Label",
                resources.e("calrirex-menu-share.png"),
                Localizer.translate("menu.share.label"),
                Localizer.translate("menu.share.info"),
                new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                // When f_2.b() is false, nothing is shared and only a fixed message goes to d.f.b.
                if (f_2.b()) {
                    f_2
                            .a(Localizer
                                    .translate("menu.share.webpage.link"),
                                    null, "text/text");
                } else {
                    com.codename1.d.f.b(
                            "Sharing is not supported/implemented on simulator");
                }
            }
        }));
        // vertical spacer
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        menu.n(spacer);

        menu.n(new SideMenuItem(
                "calrirex-Label",
                resources.e("calrirex-menu-browser.png"),
                Localizer.translate("menu.openwebpage.label"),
                Localizer.translate("menu.openwebpage.info"),
                new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                f_2.a("https://www.app.example");
            }
        }));

        menuContainer.b("Center", menu);

        // Sidemenu footer
        com.codename1.o.n footer = RequestFactory.createContainerWithLayout(
                "calrirex-sideMenu-footer", com.codename1.o.e.b
                .a());
        com.codename1.o.n footerLine = RequestFactory.createContainer("calrirex-line-footer");
        com.codename1.o.y footerLabel1 = new com.codename1.o.y(Localizer
                .translate("menu.footer.right"), "calrirex-Label-small-Bold");
        footerLabel1.P().b(4);
        // The version line joins the translated label, a colon and a space, and AppInfo.VERSION.
        com.codename1.o.y footerLabel2 = new com.codename1.o.y(Localizer
                .translate("menu.footer.version")
                + ": " + AppInfo.VERSION, "calrirex-Label-small");
        footerLabel2.P().b(4);
        footer.n(footerLine);
        footer.n(footerLabel1);
        footer.n(footerLabel2);

        form.w(footer);

        // Must come after all three highlighted items are assigned; called earlier,
        // updateSelection would dereference a null field.
        updateSelection();
    }

    /**
     * Exactly one of the three items ends up selected: for ABOUT, aboutItem gets true and the
     * other two get false. selectedSection must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    protected void updateSelection() {
        switch (selectedSection) {
            case VILLAGE_LIST:
                villageListItem.setSelected(true);
                aboutItem.setSelected(false);
                contactItem.setSelected(false);
                break;
            case ABOUT:
                villageListItem.setSelected(false);
                aboutItem.setSelected(true);
                contactItem.setSelected(false);
                break;
            case CONTACT:
                villageListItem.setSelected(false);
                aboutItem.setSelected(false);
                contactItem.setSelected(true);
                break;
        }
    }

    protected void resetNavigation() {
        navigating = false;
        da().bS();
    }

    public void openNavigation() {
        navigating = true;
        da().bR();
    }

    /**
     * Toggles the menu: with navigating false, a press calls openNavigation, and the next press,
     * now seeing true, calls resetNavigation. The flag reflects only calls made through those two
     * methods.
     */
    private k_2 createBackAction() {
        return new k_2("") {
            public void a(com.codename1.o.b.a_2 evt) {
                if (navigating) {
                    resetNavigation();
                } else {
                    openNavigation();
                }
            }
        };
    }
}
