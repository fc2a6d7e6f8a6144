/*
 * Tests the side menu, opened by the back key or the menu icon, and which item is highlighted for
 * the current screen. It also checks the intents started by the share and web items and the about
 * page's content and link.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.codename1.o.l;
import com.codename1.o.n;

import eu.calrirex.paggo.mobile.contact.AboutPage;
import eu.calrirex.paggo.mobile.contact.HomeForm;
import eu.calrirex.paggo.mobile.ui.item.SideMenuItem;

import org.junit.Test;

/** The side menu and the about page. */
public class MenuTest extends AppTest {

	/**
	 * Starting from the component found by text, calls al() step by step until a SideMenuItem is
	 * reached, then counts the item as highlighted unless its description contains
	 * "(transparent)".
	 */
	private boolean highlighted(String item) {
		l component = shown().find(item);
		while (!(component instanceof SideMenuItem)) {
			component = component.al();
		}
		return !((n) component).describe().contains("(transparent)");
	}

	@Test
	public void backOpensAndClosesTheMenuWhoseItemsOpenTheirScreenHighlighted() {
		startAtHome();
		// On home, back opens the menu and a second back closes it, rather than leaving the app.
		back();
		assertTrue(screen().contains("--- side menu ---"));
		assertTrue(highlighted("Zoznam obcí"));
		assertFalse(highlighted("O aplikácii"));
		back();
		assertFalse(screen().contains("--- side menu ---"));

		back();
		press("O aplikácii");
		// Gives the main looper 300 ms after the menu press before the shown screen is checked.
		idle(300);
		assertTrue(shown() instanceof AboutPage);
		press("calrirex-menu-hamburger.png");
		assertTrue(highlighted("O aplikácii"));
		assertFalse(highlighted("Zoznam obcí"));
		press("Zoznam obcí");
		idle(300);
		assertTrue(shown() instanceof HomeForm);
	}

	@Test
	public void shareSendsTheLinkAndWebOpensTheSite() {
		startAtHome();
		back();
		press("Zdieľať");
		// Share starts a chooser, and the intent wrapped in its EXTRA_INTENT carries the link as
		// EXTRA_TEXT.
		Intent share = startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://www.app.example", share.getStringExtra(Intent.EXTRA_TEXT));
		press("Webová stránka");
		assertEquals("https://www.app.example", startedActivity().getDataString());
	}

	@Test
	public void theAboutPageShowsItsSectionsOpensItsLinksAndGoesBackHome() {
		startAtHome();
		back();
		press("O aplikácii");
		idle(300);
		assertTrue(screen().contains("Čo je Postboard.example?") && screen().contains("Registrácia obce"));
		assertTrue(screen().contains("DataTrade s.r.o.") && screen().contains("Calrirex s.r.o."));
		press("https://www.facebook.com/calrirex.example");
		assertEquals("https://www.facebook.com/calrirex.example", startedActivity().getDataString());
		// Back from the about page goes to home, not to the menu.
		back();
		assertTrue(shown() instanceof HomeForm);
	}
}
