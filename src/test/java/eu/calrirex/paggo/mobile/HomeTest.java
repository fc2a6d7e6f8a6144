/*
 * Checks the home screen: the text shown with no favourites, favourite rows, search by name with
 * its result count, and the region and district pickers, also with the backend stopped. Favourites
 * are stored before startAtHome so the first home screen already has them. Pickers are opened by
 * pressing their label and then choosing an entry.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.o.i.k;

import eu.calrirex.paggo.mobile.contact.HomeForm;
import eu.calrirex.paggo.mobile.contact.PostListForm;
import eu.calrirex.paggo.mobile.contact.VillageInfoForm;
import eu.calrirex.paggo.mobile.storage.FavoriteStorage;
import eu.calrirex.paggo.model.Favorite;

import org.junit.Test;

/** Favourites, search and the region and district pickers on home. */
public class HomeTest extends AppTest {

	@Test
	public void withoutFavouritesHomeSaysSo() {
		startAtHome();
		assertTrue(screen().contains("Zatiaľ nemáte žiadne obľúbené obce."));
	}

	@Test
	public void eachFavouriteHasARowThatOpensPostsOrVillageInfo() throws Exception {
		// Added before startAtHome so that the home built at launch already lists them.
		FavoriteStorage.addFavorite(new Favorite(101, "Horná Lúčka", "Trnava | Trnavský kraj", "", ""));
		FavoriteStorage.addFavorite(new Favorite(106, "Lipová", "Martin | Žilinský kraj", "", ""));
		startAtHome();
		assertFalse(screen().contains("Zatiaľ nemáte"));
		assertTrue(screen().contains("\"Martin | Žilinský kraj\""));
		// Horná Lúčka opens its post list, while Lipová, pressed after returning by the logo,
		// opens village info instead.
		press("Horná Lúčka");
		assertTrue("a registered village opens its posts", shown() instanceof PostListForm);
		press("calrirex-header-logo.png");
		press("Lipová");
		assertTrue(shown() instanceof VillageInfoForm);
	}

	@Test
	public void searchListsTheMatchesWithTheirCountAndOpensOne() {
		startAtHome();
		// The lower-case "pri trnave" matches exactly one village, Brezovica pri Trnave, in Trnava
		// | Trnavský kraj.
		type("Názov obce", "pri trnave");
		press("calrirex-search.png");
		assertTrue(screen().contains("Počet výsledkov: 1"));
		assertTrue(screen().contains("\"Trnava | Trnavský kraj\""));
		press("Brezovica pri Trnave");
		assertTrue(shown() instanceof VillageInfoForm);
		assertTrue(screen().contains("#calrirex-header-title \"Brezovica pri Trnave\""));
	}

	@Test
	public void searchWithNothingEnteredOnlyAsksForAName() {
		startAtHome();
		// Search with no name, region or district shows an error message and builds no result
		// list.
		press("Hľadať");
		assertEquals("[error] Zadajte názov obce alebo vyberte kraj či okres.", lastMessage());
		assertFalse(screen().contains("Výsledky vyhľadávania"));
	}

	@Test
	public void searchWithTheServerDownShowsTheErrors() {
		startAtHome();
		// Stopping the backend after home has loaded makes only the search request fail; two
		// errors are expected, one for the search and one for the network.
		backend.stop();
		type("Názov obce", "Lipová");
		press("Hľadať");
		assertTrue(com.codename1.d.f.messages().contains("[error] Vyhľadávanie sa nepodarilo. Skúste to prosím znova."));
		assertTrue(com.codename1.d.f.messages().contains("[error] Chyba siete. Skontrolujte pripojenie na internet."));
		assertFalse(screen().contains("Výsledky vyhľadávania"));
	}

	@Test
	public void aRegionPreselectsItsFirstDistrictTheDistrictNarrowsAndTheDashedEntryClears() {
		startAtHome();
		press("Vyberte kraj");
		// Choosing a region fills the district label with its first district, here Žilina.
		k.choose("Žilinský kraj");
		assertTrue(screen().contains("\"Žilina\""));
		press("Žilina");
		k.choose("Martin");
		press("Hľadať");
		assertTrue(screen().contains("Počet výsledkov: 2"));
		assertTrue(screen().contains("Stará Hora") && screen().contains("Lipová"));
		press("Martin");
		// The dashed entry at the end of the district list clears the district choice, and the
		// district label goes back to a prompt.
		k.choose("---Vyberte prosim okres---");
		assertTrue(screen().contains("\"Prosím vyberte kraj\""));
		press("Žilinský kraj");
		// The dashed entry in the region list clears the region and resets both labels to their
		// prompts.
		k.choose("---Vyberte prosim kraj---");
		assertTrue(screen().contains("\"Vyberte kraj\"") && screen().contains("\"Vyberte najskôr kraj\""));
	}

	@Test
	public void thePickersUseTheStoredLocationsWhenTheServerIsDown() {
		startAtHome();
		backend.stop();
		// A new HomeForm is built after the backend stops, so its regions and districts can only
		// come from what is stored on the device.
		new HomeForm().cb();
		press("Vyberte kraj");
		k.choose("Trnavský kraj");
		assertTrue(screen().contains("\"Trnava\""));

		// After the call with locationsCodetable and null, a new home has no locations, so
		// pressing the region label leaves its prompt showing.
		com.codename1.f.r.a("locationsCodetable", (String) null);
		new HomeForm().cb();
		press("Vyberte kraj");
		assertTrue("no locations yet: nothing to pick", screen().contains("\"Vyberte kraj\""));
	}
}
