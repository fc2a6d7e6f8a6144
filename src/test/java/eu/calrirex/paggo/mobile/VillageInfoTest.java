/*
 * Opens villages found by name against the backend data and checks the rendered screen text. It
 * also checks the intents that pressing phone and web entries start, and the favourites kept in
 * FavoriteStorage. The tests cover a village with registered details, one without them, and the
 * favourite star up to its limit. The last test stops the backend before a village is loaded.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import eu.calrirex.paggo.mobile.storage.FavoriteStorage;
import eu.calrirex.paggo.model.Favorite;

import org.junit.Test;

/** Village info and the favourite star. */
public class VillageInfoTest extends AppTest {

	@Test
	public void aRegisteredVillageShowsItsFieldsDetailsEventsAndContact() {
		startAtHome();
		openVillage("Horná Lúčka");
		String screen = screen();
		assertTrue(screen.contains("\"Trnava | Trnavský kraj\"") && screen.contains("\"obec@hornalucka.example\""));
		assertTrue(screen.contains("\"1234/5 ha\"") && screen.contains("Vitajte na elektronickej úradnej tabuli"));
		assertTrue(screen.contains("Zobraziť oznamy") && screen.contains("calrirex-envelop.png"));
		assertFalse(screen.contains("Pridať obec") || screen.contains("\"Ján Novák\""));
		// Rows whose value is empty are expected to be absent from the screen text altogether, not
		// shown blank.
		assertFalse("empty rows hide", screen.contains("Počet obyvateľov") || screen.contains("Zemepisná"));

		press("Viac informácií");
		assertTrue(screen().contains("\"Ján Novák\"") && screen().contains("\"00312345\""));
		// The expected text spans the newline, indent and label style between the caption and its
		// value, so it pins 182 to the row right after Nadmorská výška. A change in how the screen
		// text is laid out breaks this line.
		assertTrue(screen().contains("Nadmorská výška\"\n      Label #calrirex-Label-small \"182\""));
		press("0331234567");
		assertEquals(Intent.ACTION_DIAL, startedActivity().getAction());
		press("www.hornalucka.example;www.hornalucka2.example");
		// Only the part before the semicolon is expected as the opened address.
		assertEquals("www.hornalucka.example", startedActivity().getDataString());
	}

	@Test
	public void aVillageNotRegisteredHidesEmptyFieldsAndOffersToAddIt() {
		startAtHome();
		openVillage("Lipová");
		press("Viac informácií");
		String screen = screen();
		assertFalse(screen.contains("E-mail") || screen.contains("Telefón") || screen.contains("\"Web\""));
		assertFalse(screen.contains("Zobraziť oznamy") || screen.contains("calrirex-envelop.png"));
		assertFalse(screen.contains("Pozvať obec"));
		press("Pridať obec");
		assertTrue(screen().contains("Táto obec ešte nie je") && screen().contains("Pozvať obec"));
	}

	@Test
	public void theStarAddsAndRemovesTheFavouriteAndRefusesAFourth() throws Exception {
		startAtHome();
		openVillage("Horná Lúčka");
		press("calrirex-star-off.png");
		assertEquals("[info] Obec bola pridaná medzi obľúbené.", lastMessage());
		assertTrue(FavoriteStorage.isFavorite(101));
		press("calrirex-star-on.png");
		assertEquals("[info] Obec bola odstránená z obľúbených.", lastMessage());
		assertTrue(screen().contains("calrirex-star-off.png"));
		assertFalse(FavoriteStorage.isFavorite(101));

		// Ids 102 to 104 go straight into storage, giving three favourites. The next star press is
		// then a fourth and must be refused with the star left off.
		for (long id = 102; id <= 104; id++) {
			FavoriteStorage.addFavorite(new Favorite(id, "Obec " + id, "", "", ""));
		}
		press("calrirex-star-off.png");
		assertEquals("[error] Môžete mať najviac 3 obľúbené obce", lastMessage());
		assertTrue(screen().contains("calrirex-star-off.png"));
	}

	@Test
	public void aVillageThatFailsToLoadShowsTheServiceError() {
		startAtHome();
		type("Názov obce", "Lipová");
		press("Hľadať");
		// The search results are already on screen when the backend stops, so only the village
		// load fails.
		backend.stop();
		press("Lipová");
		assertEquals("[error] Služba vrátila chybu. Skúste to prosím neskôr.", lastMessage());
		press("calrirex-star-off.png");
		assertFalse(FavoriteStorage.isFavorite(106));
	}
}
