/*
 * Turns post JSON into PostData from a list string, a single response string or an already parsed
 * object. parsePostList passes each element to parsePostObject, while parsePost reads the same
 * keys into its own PostData and catches only JSONException. The nested "category_id" and
 * "image_id" objects become an Account and an Image through the private helpers, which catch their
 * own exceptions and return whatever they built.
 */
package eu.calrirex.paggo.mobile.json;

import com.codename1.f.l;

import eu.calrirex.util.CommunicationsHelper;
import eu.calrirex.paggo.model.Account;
import eu.calrirex.paggo.model.Image;
import eu.calrirex.paggo.model.PostData;
import eu.calrirex.paggo.mobile.types.PostCategory;
import eu.calrirex.paggo.mobile.types.AdType;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Builds PostData from server JSON.
 */
public class VillageParser {

	/**
	 * Returns an empty list when result is not a JSON array. Elements that are not objects are
	 * skipped. parsePostObject catches all other failures itself.
	 */
	public static ArrayList<PostData> parsePostList(String result){

		// Each PostData returned by parsePostObject is added even if only some of its fields were
		// set.
		ArrayList<PostData> posts = new ArrayList<PostData>();
		try {
			JSONArray responseArray = new JSONArray(result);
			for(int i=0; i< responseArray.length(); i++){
				try {

					JSONObject singlePost =responseArray.getJSONObject(i);
					PostData post =parsePostObject(singlePost);
					posts.add(post);
				} catch (JSONException e) {
					l.a(e);
				}

			}

		} catch (JSONException e) {
			l.a(e);
		}
		return posts;
	}



	/**
	 * Fields are read in order. If "type" is unknown or missing, AdType.valueOf throws, and
	 * category, time, location, price, image and the event dates stay unset.
	 */
	public static PostData parsePostObject(JSONObject json){
		PostData post = new PostData();

		try {

			// Never returns null. On any exception the PostData keeps only the fields set before
			// the failing line.
			post.setId((CommunicationsHelper.getIntegerValue(json, "id").intValue()));
			post.setName(CommunicationsHelper.getStringValue(json,"name"));
			post.setDescription(CommunicationsHelper.getStringValue(json, "description"));
			// lat, lon and price are unboxed with doubleValue, so a null from the helper throws
			// NullPointerException at that point and ends parsing.
			post.setLat(CommunicationsHelper.getDoubleValue(json, "lat").doubleValue());
			post.setLon(CommunicationsHelper.getDoubleValue(json, "lon").doubleValue());
			post.setValidFrom(CommunicationsHelper.getDateValue(json,"valid_from"));
			post.setValidTo(CommunicationsHelper.getDateValue(json,"valid_to"));
			post.setType(AdType.valueOf(CommunicationsHelper.getStringValue(json, "type")));
			// parseCategory swallows its own failures, so a bad category object does not stop the
			// fields after it.
			post.setCategory(parseCategory(CommunicationsHelper.getJsonObjectValue(json, "category_id")));
			post.setTime(CommunicationsHelper.getStringValue(json, "time"));
			post.setLocation(CommunicationsHelper.getStringValue(json,"location"));
			post.setPrice(CommunicationsHelper.getDoubleValue(json, "price").doubleValue());
			post.setImage(parseImage(CommunicationsHelper.getJsonObjectValue(json, "image_id")));
			post.setId(CommunicationsHelper.getIntegerValue(json, "id").intValue());
			post.setEventFrom(CommunicationsHelper.getDateValue(json, "event_from"));
			post.setEventTo(CommunicationsHelper.getDateValue(json, "event_to"));

			System.out.println("eu.calrirex.paggo.mobile.utils.JSONVillageUtil.getVillageFromResponse()");
			l.a("POST"+post.getName());
			
		} catch (Exception e) {
			l.a(e);
		}	
		return post;
	}


	/**
	 * Only JSONException is caught here. An unknown or missing "type" makes AdType.valueOf
	 * throw out of this method.
	 */
	public static PostData parsePost(String response) {
		PostData post = new PostData();
		try {
			JSONObject json = new JSONObject(response);
			parsePostObject(json);

			// The keys are read in a different order from parsePostObject: lat, lon, price, image
			// and id come before the dates, the category and the type.
			post.setName(CommunicationsHelper.getStringValue(json,"name"));
			post.setDescription(CommunicationsHelper.getStringValue(json, "description"));

			post.setTime(CommunicationsHelper.getStringValue(json, "time"));
			post.setLocation(CommunicationsHelper.getStringValue(json,"location"));
			// If the helper returns null here, unboxing throws NullPointerException. That is not a
			// JSONException, so it leaves this method.
			post.setLat(CommunicationsHelper.getDoubleValue(json, "lat").doubleValue());
			post.setLon(CommunicationsHelper.getDoubleValue(json, "lon").doubleValue());
			post.setPrice(CommunicationsHelper.getDoubleValue(json, "price").doubleValue());
			post.setImage(parseImage(CommunicationsHelper.getJsonObjectValue(json, "image_id")));
			post.setId(CommunicationsHelper.getIntegerValue(json, "id").intValue());


			post.setValidFrom(CommunicationsHelper.getDateValue(json,"valid_from"));
			post.setValidTo(CommunicationsHelper.getDateValue(json,"valid_to"));
			post.setCategory(parseCategory(CommunicationsHelper.getJsonObjectValue(json, "category_id")));

			post.setType(AdType.valueOf(CommunicationsHelper.getStringValue(json, "type")));
			post.setEventFrom(CommunicationsHelper.getDateValue(json, "event_from"));
			post.setEventTo(CommunicationsHelper.getDateValue(json, "event_to"));
		} catch (JSONException e) {
			l.a(e);
		} 

		return post;
	}

	/**
	 * Returns the Image even when reading "image" fails, with its image unset. Only a failing
	 * constructor gives null.
	 */
	private static Image parseImage(JSONObject object) {
		Image img = null;
		try {
			img = new Image();
			img.setImage(CommunicationsHelper.getStringValue(object, "image"));
		} catch (Exception e) {}

		return img;
	}

	/**
	 * PostCategory.valueOf throws for an unknown or missing "nameEnum", and the Account is then
	 * returned with only its id set.
	 */
	private static Account parseCategory(JSONObject object) {
		Account cat = null;
		try {
			cat = new Account();
			cat.setId(CommunicationsHelper.getIntegerValue(object, "id").intValue());
			cat.setNameEnum(PostCategory.valueOf(CommunicationsHelper.getStringValue(object, "nameEnum")));
		} catch (Exception e) {}
		return cat;
	}

}
