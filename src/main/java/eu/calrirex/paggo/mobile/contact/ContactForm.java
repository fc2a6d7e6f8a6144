/*
 * Builds a screen with an e-mail field, a message field and a send button, and posts both texts as
 * JSON together with the action, source, id and village id fixed at construction. The constructor
 * keeps the value of f_2.a() as previous before it builds the content. The back listener, the
 * optional k_2 command and a 200 reply each call previous.ca(). send checks the message first,
 * then builds an ordered map, serializes it with com.codename1.f.k.a, and hands the reply to a
 * callback that takes one of two paths.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.al;
import com.codename1.o.d_2;
import com.codename1.o.f_2;
import com.codename1.o.k_2;

import eu.calrirex.paggo.mobile.i18n.Localizer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contact form: an e-mail field and a message, sent to the server with the action and ids of the
 * screen it was opened from. Back and a sent message return to the screen that was showing.
 */
public class ContactForm extends BaseScreen {

	/**
	 * action, source and id are sent unchanged as the first three JSON fields; the side menu
	 * passes an empty id, which is sent as "".
	 */
	private final String action;
	private final String source;
	private final String id;
	private final long villageId;
	/**
	 * Final and set once in the constructor, so every call of ca() in this form goes to the value
	 * f_2.a() returned when the form was built.
	 */
	private final com.codename1.o.u previous;
	private al emailField, messageField;

	public ContactForm(String action, String source, String id, String title, boolean useHamburger, long villageId) {
		// f_2.a() has to be read here as a super argument because instance fields cannot be used
		// before super returns; the field assignment below reads it a second time.
		super(true, title, createBackListener(f_2.a()), useHamburger);
		this.action = action;
		this.source = source;
		this.id = id;
		this.villageId = villageId;
		this.previous = f_2.a();
		// With useHamburger false, a k_2 command with empty text is added whose action also calls
		// previous.ca(); with it true, only the listener given to super does.
		if (!useHamburger) {
			d(new k_2("") {
				public void a(com.codename1.o.b.a_2 evt) {
					previous.ca();
				}
			});
		}
		buildContent();
	}

	/**
	 * Static so that it can be called inside the super(...) arguments, where instance members are
	 * not yet usable; it closes over its parameter, not the field.
	 */
	private static com.codename1.o.b.b createBackListener(final com.codename1.o.u previous) {
		return new com.codename1.o.b.b() {
			public void a(com.codename1.o.b.a_2 evt) {
				previous.ca();
			}
		};
	}

	/**
	 * Adds the e-mail field, the message field and the button to page in that order, then places
	 * page under "Center".
	 */
	private void buildContent() {
		b("calrirex-MainBackground");

		com.codename1.o.n page = new com.codename1.o.n(com.codename1.o.e.b.a());
		page.D(true);
		page.b("calrirex-ContentContainer-Village");

		// Both fields are assigned here and read by send; buildContent is the constructor's last
		// step, so they exist before the button can fire.
		emailField = new al("");
		emailField.d(Localizer.translate("contact.email"));
		page.n(emailField);

		messageField = new al("");
		messageField.d(Localizer.translate("contact.message"));
		page.n(messageField);

		d_2 sendButton = new d_2(Localizer.translate("contact.send"));
		sendButton.b("calrirex-Button");
		sendButton.a(new com.codename1.o.b.b() {
			public void a(com.codename1.o.b.a_2 evt) {
				send();
			}
		});
		page.n(sendButton);

		b("Center", page);
	}

	/**
	 * An empty message is refused with a message and nothing is sent.
	 */
	private void send() {
		// Only the message is checked, and a blank e-mail is sent as it is; the trim makes a
		// message of spaces count as empty, e.g. "   " trims to "".
		if ("".equals(messageField.r().trim())) {
			com.codename1.d.f.a(Localizer.translate("contact.empty.message"));
			return;
		}
		// LinkedHashMap keeps insertion order, so the JSON comes out as action, source, id,
		// villageId, email, message, which is the exact string the contact test compares.
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("action", action);
		body.put("source", source);
		body.put("id", id);
		// villageId is boxed to a Long and serialized as a number, e.g. 1, not as a string.
		body.put("villageId", villageId);
		body.put("email", emailField.r());
		body.put("message", messageField.r());
		com.codename1.f.b.e.a("https://www.mobile-backend.example/ws/contact/send").a(com.codename1.f.k.a(body))
				.b("application/json;charset=UTF-8").a().a(new com.codename1.p.b<com.codename1.f.b.c<String>>() {
			@Override
			public void a(com.codename1.f.b.c<String> response) {
				// Only status 200 counts as sent. Any other status passes
				// ResponseErrorRunnable.getInstance() to f_2.a and does not call previous.ca().
				if (response.b() == 200) {
					com.codename1.d.f.b(Localizer.translate("contact.sent"));
					previous.ca();
				} else {
					f_2.a(ResponseErrorRunnable.getInstance());
				}
			}

			// The failure path passes the same runnable as a non-200 reply and logs errorCode
			// followed directly by errorMessage, e.g. 500 and "x" give "Server error 500x".
			@Override
			public void a(Object sender, Throwable err, int errorCode, String errorMessage) {
				f_2.a(ResponseErrorRunnable.getInstance());
				com.codename1.f.l.a("Server error " + errorCode + errorMessage);
			}
		});
	}

	/**
	 * Left empty because this screen does nothing with results.
	 */
	@Override
	protected void handleResult(Object result) {
	}
}
