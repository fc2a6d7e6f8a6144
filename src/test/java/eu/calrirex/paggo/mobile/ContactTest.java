/*
 * Drives the contact form through the UI from the side menu, a village, a post and an unregistered
 * village. Each time it checks the JSON the backend recorded, the last user message and the screen
 * shown afterwards.
 */
package eu.calrirex.paggo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import eu.calrirex.paggo.mobile.contact.ContactForm;
import eu.calrirex.paggo.mobile.contact.HomeForm;
import eu.calrirex.paggo.mobile.contact.PostInfoForm;
import eu.calrirex.paggo.mobile.contact.VillageInfoForm;

import org.json.JSONObject;
import org.junit.Test;

/** The contact form from the side menu, a village and a post. */
public class ContactTest extends AppTest {

	/**
	 * Fills both fields by their hints, presses send and returns the newest message the backend
	 * recorded; with none recorded, get(size - 1) is get(-1) and throws.
	 */
	private JSONObject send(String message) {
		type("Váš e-mail", "jana@obec.example");
		type("Vaša správa", message);
		press("Odoslať");
		return backend.messages().get(backend.messages().size() - 1);
	}

	@Test
	public void theSideMenuContactSendsTheMessageAndReturns() {
		startAtHome();
		press("calrirex-menu-hamburger.png");
		press("Kontakt");
		assertTrue(shown() instanceof ContactForm);
		JSONObject sent = send("Dobrý deň");
		// The whole string is compared, so this checks both the field order set by the form's
		// LinkedHashMap and the empty id sent from the side menu.
		assertEquals("{\"action\":\"contactAdministrator()\",\"source\":\"SC02Home()\",\"id\":\"\",\"villageId\":1,"
				+ "\"email\":\"jana@obec.example\",\"message\":\"Dobrý deň\"}", sent.toString());
		assertEquals("[info] Správa bola odoslaná", lastMessage());
		assertTrue(shown() instanceof HomeForm);
	}

	@Test
	public void anEmptyMessageIsRefusedAndNothingIsSent() {
		startAtHome();
		press("calrirex-menu-hamburger.png");
		press("Kontakt");
		// Send is pressed with nothing typed: the request is refused before it is made, so the
		// backend list stays empty and the form stays on screen.
		press("Odoslať");
		assertEquals("[error] Napíšte prosím správu", lastMessage());
		assertTrue(backend.messages().isEmpty());
		assertTrue(shown() instanceof ContactForm);
	}

	@Test
	public void aVillageAndAPostSendTheirIdsAndBackReturns() throws Exception {
		startAtHome();
		openVillage("Horná Lúčka");
		press("calrirex-envelop.png");
		assertTrue(screen().contains("\"Horná Lúčka\""));
		JSONObject sent = send("Otázka na obec");
		assertEquals("contactVillage()", sent.getString("action"));
		// From a village, id carries the city id 101 while villageId carries the village's own id
		// 501.
		assertEquals("101", sent.getString("id"));
		assertEquals(501, sent.getLong("villageId"));
		assertTrue(shown() instanceof VillageInfoForm);

		press("Zobraziť oznamy");
		press("Hodová zábava");
		press("calrirex-envelop.png");
		// The form opened from the post is left by its back arrow, which must land on the post
		// detail before the envelope is pressed again.
		press("calrirex-menu-backarrow.png");
		assertTrue(shown() instanceof PostInfoForm);
		press("calrirex-envelop.png");
		sent = send("Otázka k oznamu");
		// From a post, source carries the city id 101 and id carries the post id 1003.
		assertEquals("contactPost() 101 1003 501", sent.getString("action") + " " + sent.getString("source") + " "
				+ sent.getString("id") + " " + sent.getLong("villageId"));

		// Lipová opens village info rather than posts, so its form is reached through "Pridať
		// obec" and "Pozvať obec" and sends contactCity() with the city id 106.
		press("calrirex-header-logo.png");
		openVillage("Lipová");
		press("Pridať obec");
		press("Pozvať obec");
		sent = send("Pridajte našu obec");
		assertEquals("contactCity() 106", sent.getString("action") + " " + sent.getString("id"));
	}
}
