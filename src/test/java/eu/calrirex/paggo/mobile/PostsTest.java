/*
 * Tests a village's post list and a post's detail, reached from home through Horná Lúčka. It
 * covers the count of valid posts, category filtering, the detail rows, sharing and a detail that
 * fails to load.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import eu.calrirex.paggo.mobile.contact.PostInfoForm;
import eu.calrirex.paggo.mobile.contact.PostListForm;
import eu.calrirex.paggo.mobile.contact.VillageInfoForm;

import org.junit.Test;

/** The post list of a village and a post's detail. */
public class PostsTest extends AppTest {

	/**
	 * Every test starts here, so each sees the list of Horná Lúčka with no category chosen.
	 */
	private void openPosts() {
		startAtHome();
		openVillage("Horná Lúčka");
		press("Zobraziť oznamy");
	}

	@Test
	public void theListShowsTheValidPostsFiltersThemAndOpensOne() {
		openPosts();
		assertTrue(screen().contains("Počet oznamov: 5"));
		assertTrue(screen().contains("\"Detský karneval\"") && screen().contains("\"Hodová zábava\""));
		// The expired post is left out, so the count of 5 does not include it.
		assertFalse("an expired post is not listed", screen().contains("Zber veľkoobjemového odpadu"));
		// The Šport filter narrows the list to one post and marks its category by the "-selected"
		// style name; "Zobraziť všetky" brings back all five.
		press("Šport");
		assertTrue(screen().contains("Počet oznamov: 1") && screen().contains("Futbal: TJ Horná Lúčka"));
		assertTrue(screen().contains("#calrirex-postlist-L-sport-selected"));
		assertFalse(screen().contains("Hodová zábava"));
		press("Zobraziť všetky");
		assertTrue(screen().contains("Počet oznamov: 5"));
		press("Hodová zábava");
		assertTrue(shown() instanceof PostInfoForm);
		// Back goes from the detail to the list, then to village info, in that order.
		back();
		assertTrue(shown() instanceof PostListForm);
		back();
		assertTrue(shown() instanceof VillageInfoForm);
	}

	@Test
	public void theDetailFillsItsRowsHidesTheEmptyOnesAndSharesItsLink() {
		openPosts();
		press("Hodová zábava");
		String screen = screen();
		assertTrue(screen.contains("\"Kultúrny dom\"") && screen.contains("\"20:00\"") && screen.contains("\"2.5 €\""));
		// The label and its value are checked as adjacent lines of the description, so the value
		// must directly follow its row label.
		assertTrue(screen.contains("Kategória\"\n    Label #calrirex-Label-small \"Kultúra\""));
		// A commercial post shows no type row, and the non-commercial one below shows no price
		// row; this matches typeName returning "" for COMMERTIAL.
		assertFalse("a commercial post has no type name", screen.contains("\"Typ\""));
		press("calrirex-share.png");
		Intent share = startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://www.postboard.example/city/101/mesto?pid=1003", share.getStringExtra(Intent.EXTRA_TEXT));

		back();
		press("Detský karneval");
		assertTrue(screen().contains("Typ\"\n    Label #calrirex-Label-small \"Nekomerčné\""));
		assertFalse("a free post has no price", screen().contains("Cena"));
	}

	@Test
	public void aPostThatFailsToLoadShowsTheError() {
		openPosts();
		// Stopping the backend after the list has loaded makes only the detail request fail, and
		// the detail then shows the text "Nazov eventu" in place of the post.
		backend.stop();
		press("Hodová zábava");
		assertEquals("[error] Oznam sa nepodarilo načítať.", lastMessage());
		assertTrue(screen().contains("Nazov eventu"));
	}
}
