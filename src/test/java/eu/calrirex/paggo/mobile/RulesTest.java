/*
 * Checks the logic under the screens directly, inside the same app setup as the UI tests. This
 * covers favourite slots in storage, translated texts and code lookups, and region and district
 * lists built from a parsed country. It also covers the two reply shapes of a city, how the
 * company and post parsers stop at a bad field, and the registration sent with favourites by slot.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import eu.calrirex.paggo.mobile.exception.JsonParseException;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.i18n.Regions;
import eu.calrirex.paggo.mobile.json.CityParser;
import eu.calrirex.paggo.mobile.json.CompanyParser;
import eu.calrirex.paggo.mobile.json.CountryParser;
import eu.calrirex.paggo.mobile.json.VillageParser;
import eu.calrirex.paggo.mobile.storage.DeviceStorage;
import eu.calrirex.paggo.mobile.storage.FavoriteStorage;
import eu.calrirex.paggo.model.Company;
import eu.calrirex.paggo.model.Country;
import eu.calrirex.paggo.model.Favorite;
import eu.calrirex.paggo.model.PostData;
import eu.calrirex.paggo.model.Village;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the screens rest on: favourite slots, texts, region lists, the parsers, the registration. */
public class RulesTest extends AppTest {

	/**
	 * Collects the ids in the order loadFavorites returns them, so the position in the list shows
	 * which slot holds which favourite.
	 */
	private static List<Long> favouriteIds() {
		List<Long> ids = new ArrayList<>();
		for (Favorite favorite : FavoriteStorage.loadFavorites()) {
			ids.add(favorite.getId());
		}
		return ids;
	}

	@Test
	public void favouritesTakeThreeSlotsAndARemovalFreesOne() throws Exception {
		// Fills all three slots with ids 1 to 3; a fourth add must then throw JsonParseException.
		for (long id = 1; id <= 3; id++) {
			FavoriteStorage.addFavorite(new Favorite(id, "Obec " + id, "kraj", "okres", ""));
		}
		try {
			FavoriteStorage.addFavorite(new Favorite(4, "Obec 4", "", "", ""));
			fail("a fourth favourite is refused");
		} catch (JsonParseException expected) {
		}
		// Removing id 2 frees the middle slot and the list reads [1, 3]; the next add fills that
		// slot, so id 4 lands between them as [1, 4, 3].
		FavoriteStorage.removeFavorite(2);
		assertFalse(FavoriteStorage.isFavorite(2));
		assertEquals(Arrays.asList(1L, 3L), favouriteIds());
		FavoriteStorage.addFavorite(new Favorite(4, "Obec 4", "", "", ""));
		assertEquals("the freed slot is taken", Arrays.asList(1L, 4L, 3L), favouriteIds());
		assertEquals("Obec 4", FavoriteStorage.loadFavorites().get(1).getName());
	}

	@Test
	public void textsFallBackToTheKeyAndNamesFollowTheirCodes() {
		new AppContext().applyTheme(null);
		assertEquals("Kontakt", Localizer.translate("about.contact"));
		// An unknown key comes back as "LANG KEY=" followed by the key, not as null.
		assertEquals("LANG KEY=no.such.key", Localizer.translate("no.such.key"));
		// monthName needs the two-digit code: "05" gives Máj, while "5" gives null.
		assertEquals("Máj", Localizer.monthName("05"));
		assertNull(Localizer.monthName("5"));
		assertEquals("Pre deti", Localizer.categoryName("FOR_KIDS"));
		// categoryName and typeName return "" for codes they do not name, e.g. "4" and
		// "COMMERTIAL".
		assertEquals("", Localizer.categoryName("4"));
		assertEquals("Nekomerčné", Localizer.typeName("NON_COMMERTIAL"));
		assertEquals("", Localizer.typeName("COMMERTIAL"));
	}

	@Test
	public void regionListsEndWithThePromptAndFindByName() {
		// The country has one good region with one good and one bad district, plus a region whose
		// id is not a number; the bad entries are dropped, so only Trnavský kraj and Trnava
		// remain.
		Country country = CountryParser.parseCountry("{\"country\": {\"id\": 1, \"name\": \"Slovensko\", \"regions\": ["
				+ "{\"id\": 5, \"name\": \"Trnavský kraj\", \"districts\": [{\"id\": 11, \"name\": \"Trnava\"}, {\"id\": \"x\"}]},"
				+ "{\"id\": \"bad\", \"name\": \"Zlý kraj\"}]}}");
		// Name arrays end with the dashed prompt entry the home pickers use to clear a choice,
		// while a null list gives an empty array with no prompt.
		assertEquals(Arrays.asList("Trnavský kraj", "---Vyberte prosim kraj---"), Arrays.asList(Regions.getRegionNames(country.getRegions())));
		assertEquals(0, Regions.getRegionNames(null).length);
		assertEquals(5, Regions.findRegion(country.getRegions(), "Trnavský kraj").getId());
		// findRegion searches only the parsed regions, so the dropped region gives null.
		assertNull(Regions.findRegion(country.getRegions(), "Zlý kraj"));
		assertEquals(Arrays.asList("Trnava", "---Vyberte prosim okres---"),
				Arrays.asList(Regions.getDistrictNames(country.getRegions().get(0).getDistricts())));
		assertEquals(11, Regions.findDistrict(country.getRegions().get(0).getDistricts(), "Trnava").getId());
		// Input that is not JSON gives null instead of an exception.
		assertNull(CountryParser.parseCountry("<html>"));
	}

	@Test
	public void cityRepliesComeInTwoShapes() {
		String town = "{\"id\": 101, \"name\": \"Horná Lúčka\", \"type\": {\"id\": 1, \"name\": \"Obec\"}, \"zip\": \"919 01\"}";
		// A reply wrapped in "village" is a community: its id is the village's 501, with
		// description and district read from the wrapper and the name from the nested city.
		Village registered = CityParser.parseCity("{\"village\": {\"id\": 501, \"city\": " + town
				+ ", \"description\": \"Vitajte\", \"districtName\": \"Trnava\", \"regionName\": \"Trnavský kraj\"}}");
		assertTrue(registered.isCommunity());
		assertEquals(501, registered.getId());
		assertEquals("Horná Lúčka|Vitajte|Trnava", registered.getCity().getName() + "|" + registered.getDescription() + "|" + registered.getDistrict());
		// A bare city reply is not a community and its id stays 0, while the city's own fields,
		// such as zip, are still read.
		Village plain = CityParser.parseCity("{\"city\": " + town + ", \"description\": \"Obec\"}");
		assertFalse(plain.isCommunity());
		assertEquals(0, plain.getId());
		assertEquals("919 01", plain.getCity().getZip());
	}

	@Test
	public void aCompanyCutShortKeepsWhatCameBeforeAndBrokenListsAreEmpty() {
		// Of a company, a bare number and a company with a type, the number is skipped, giving 2.
		// The first company has no type and filling stops there, so street, read before type, is
		// set while zip, read after it, stays null.
		List<Company> companies = CompanyParser.parseCompanyList("[{\"id\": 7, \"name\": \"Lipová\", \"street\": \"Hlavná\","
				+ " \"zip\": \"036 01\"}, 5, {\"id\": 8, \"name\": \"Stará Hora\", \"type\": {\"id\": 2, \"name\": \"Mesto\"}, \"zip\": \"038 01\"}]");
		assertEquals(2, companies.size());
		assertEquals("Hlavná", companies.get(0).getStreet());
		assertNull("filling stops at the missing type", companies.get(0).getZip());
		assertEquals("Mesto|038 01", companies.get(1).getType().getName() + "|" + companies.get(1).getZip());
		// A single object in place of an array gives an empty list, not an exception.
		assertTrue(CompanyParser.parseCompanyList("{\"id\": 7}").isEmpty());
	}

	@Test
	public void aPostOfAnUnknownTypeKeepsOnlyWhatCameBefore() {
		// FREE is not a type the parser knows, so the fields read after it stay unset (type null,
		// category null, price 0.0), while name, read before it, is kept.
		List<PostData> posts = VillageParser.parsePostList("[{\"id\": 1, \"name\": \"Hody\", \"description\": \"d\", \"lat\": 1, \"lon\": 2,"
				+ " \"valid_from\": 0, \"valid_to\": 1, \"type\": \"FREE\", \"category_id\": {\"id\": 3, \"nameEnum\": \"CULTURE\"}, \"price\": 2.5}]");
		assertEquals("Hody", posts.get(0).getName());
		assertNull(posts.get(0).getType());
		assertNull(posts.get(0).getCategory());
		assertEquals(0.0, posts.get(0).getPrice(), 0);
		// Text that is not JSON gives an empty list.
		assertTrue(VillageParser.parsePostList("oops").isEmpty());
	}

	@Test
	public void theRegistrationUpdateCarriesTheFavouritesBySlot() throws Exception {
		// With a saved device id and one favourite, startup registers slot 1 as 101, the other
		// slots as null, and pushToken as null because no push key was received.
		DeviceStorage.saveDeviceId("device-1");
		FavoriteStorage.addFavorite(new Favorite(101, "Horná Lúčka", "", "", ""));
		startAtHome();
		assertEquals("{\"deviceId\":\"device-1\",\"village_1_id\":101,\"village_2_id\":null,\"village_3_id\":null,\"pushToken\":null}",
				backend.registrations().get("device-1").toString());
		FavoriteStorage.addFavorite(new Favorite(104, "Nová Ves nad Váhom", "", "", ""));
		FavoriteStorage.addFavorite(new Favorite(102, "Brezovica pri Trnave", "", "", ""));
		// The two favourites added while the app runs show up in the registration checked after
		// the logo press returns home.
		press("calrirex-header-logo.png");
		assertEquals("{\"deviceId\":\"device-1\",\"village_1_id\":101,\"village_2_id\":104,\"village_3_id\":102,\"pushToken\":null}",
				backend.registrations().get("device-1").toString());
	}
}
