/*
 * Turns a city or village response string into a Village. When CommunicationsHelper.getStringValue
 * gives null for the top-level "city" key, the object under "village" supplies the id and every
 * other field, and the result is marked as a single village. Otherwise the top level itself is
 * read and no id is set. The nested "city" object is handed to CompanyParser.parseCompany, and
 * "info_image" is wrapped in an Image by parseFlagImage.
 */
package eu.calrirex.paggo.mobile.json;

import com.codename1.f.l;

import eu.calrirex.util.CommunicationsHelper;
import eu.calrirex.paggo.model.Image;
import eu.calrirex.paggo.model.Village;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a Village from a city response. Only JSONException is caught, so other failures reach
 * the caller.
 */
public class CityParser {

	public static Village parseCity(String response) {
		Village info = new Village();
		try {
			JSONObject json = new JSONObject(response);
			JSONObject cityobj;
			// This null check alone picks between the two response shapes.
			if(CommunicationsHelper.getStringValue(json, "city")== null){
				
				cityobj = json.getJSONObject("village");
				info.setSingleVillage(true);
				info.setId(CommunicationsHelper.getIntegerValue(cityobj,"id").intValue());
			} else {
				
				info.setSingleVillage(false);
				cityobj = json;
			}
			
			// Both branches read "city" from cityobj, so in the village shape the city object must
			// sit inside the village object. A missing one makes getJSONObject throw, which ends
			// filling and leaves only the fields already set.
			info.setCity(CompanyParser.parseCompany(cityobj.getJSONObject("city")));
			info.setDescription(CommunicationsHelper.getStringValue(cityobj, "description"));
			info.setCode(CommunicationsHelper.getStringValue(cityobj, "code"));
			info.setDistrictName(CommunicationsHelper.getStringValue(cityobj,"districtName"));
			info.setRegionName(CommunicationsHelper.getStringValue(cityobj, "regionName"));

			info.setInfoImage(parseFlagImage(CommunicationsHelper.getJsonObjectValue(cityobj, "info_image"),"image"));
			
		} catch (JSONException e) {
			l.a(e);

		}


		// On a JSONException the caller still gets a partly filled Village, not null.
		return info;

	}

	/**
	 * Copies the string under the key named by type into a new Image. Any exception is swallowed,
	 * and the Image is returned as far as it got.
	 */
	private static Image parseFlagImage(JSONObject json, String type){
		Image img = null;
		try {
			img = new Image();
			System.out.println("");
			System.out.println("");
			System.out.println("");
			System.out.println("");

			System.out.println("CommunicationsHelper.getStringValue(jsonObject, FLAGIMAGE):"+ CommunicationsHelper.getStringValue(json, type));
			img.setImage(CommunicationsHelper.getStringValue(json, type));
		} catch (Exception e) {}

		return img;
	}
}
