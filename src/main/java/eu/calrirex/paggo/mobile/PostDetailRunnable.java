/*
 * Opens the detail form for a post described by a pushed JSON message. run reads postId, cityName,
 * villageId and cityId and shows a new PostInfoForm built from them. Instances come only from
 * create, one per message, and the text is fixed at construction.
 */
package eu.calrirex.paggo.mobile;

import com.codename1.f.l;
import eu.calrirex.paggo.mobile.contact.PostInfoForm;
import eu.calrirex.util.CommunicationsHelper;
import org.json.JSONException;
import org.json.JSONObject;

final class PostDetailRunnable implements Runnable {
	private final String json;

	private PostDetailRunnable(String json) {
		this.json = json;
	}

	public static Runnable create(String json) {
		return new PostDetailRunnable(json);
	}

	@Override
	public void run() {
		// Text that does not start with '{' or '[' is ignored without a log, for example a plain
		// notice. Text starting with '[' reaches the JSONObject constructor, which throws
		// JSONException for an array, so it ends up in the log.
		if (json.startsWith("{") || json.startsWith("[")) {
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(json);
				Long postId = CommunicationsHelper.getNumberValue(jsonObject, "postId"); //$NON-NLS-1$
				// A missing cityName makes getString throw JSONException, which is logged below,
				// and no form opens.
				String cityName = jsonObject.getString("cityName"); //$NON-NLS-1$
				Long villageId = CommunicationsHelper.getNumberValue(jsonObject, "villageId"); //$NON-NLS-1$
				Long cityId = CommunicationsHelper.getNumberValue(jsonObject, "cityId"); //$NON-NLS-1$
				new PostInfoForm(postId, cityName, villageId, cityId).cb();
			} catch (JSONException e) {
				l.a(e);
			}
		}
	}
}
