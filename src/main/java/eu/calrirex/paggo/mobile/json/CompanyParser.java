/*
 * Maps company JSON to Company objects, either one parsed object at a time or a whole array
 * string. parseCompanyList hands each element to parseCompany, which sets fields in a fixed order
 * and uses parseType for "type" and parseImage for "signImage". Failures are contained at every
 * level: input that is not an array gives an empty list, a non-object element is skipped, and an
 * error partway through parseCompany still returns the Company with the later fields unset.
 */
package eu.calrirex.paggo.mobile.json;

import com.codename1.f.l;

import eu.calrirex.util.CommunicationsHelper;
import eu.calrirex.paggo.model.Company;
import eu.calrirex.paggo.model.CompanyType;
import eu.calrirex.paggo.model.Image;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class CompanyParser {

	
	/**
	 * The list keeps the array's order. Input that is not a JSON array gives an empty list.
	 */
	public static ArrayList<Company> parseCompanyList(String result){

		ArrayList<Company> companies = new ArrayList<Company>();
		try {
			JSONArray responseArray = new JSONArray(result);
			for(int i=0; i< responseArray.length(); i++){
				try {
					JSONObject object =responseArray.getJSONObject(i);
					Company company =parseCompany(object);
					companies.add(company);
				} catch (JSONException e) {
					l.a(e);
				}

			}

		} catch (JSONException e) {
			l.a(e);
		}
		return companies;
	}

	/**
	 * Never returns null. CityParser also calls this for its nested "city" object.
	 */
	public static Company parseCompany(JSONObject object) {
		Company company = new Company();

		
		try {
		
			// Any exception from a lookup or setter below jumps to the catch, so every field after
			// the failing one keeps its default.
			company.setId(CommunicationsHelper.getIntegerValue(object, "id").intValue());
			company.setEmail(CommunicationsHelper.getStringValue(object, "email"));
			company.setName(CommunicationsHelper.getStringValue(object, "name"));
			company.setParcelNumber(CommunicationsHelper.getStringValue(object, "percelNumber"));
			company.setRegionName(CommunicationsHelper.getStringValue(object, "regionName"));
			company.setDistrictName(CommunicationsHelper.getStringValue(object, "districtName"));
			company.setSignImage(parseImage(CommunicationsHelper.getJsonObjectValue(object, "signImage")));
			company.setStreet(CommunicationsHelper.getStringValue(object, "street"));
			// getJSONObject is used directly here, so a missing or non-object "type" throws and
			// leaves zip through altitude unset.
			company.setType(parseType(object.getJSONObject("type")));
			company.setZip(CommunicationsHelper.getStringValue(object, "zip"));
			company.setWebpage(CommunicationsHelper.getStringValue(object, "webpage"));
			company.setIc(CommunicationsHelper.getStringValue(object, "ic"));
			company.setDic(CommunicationsHelper.getStringValue(object, "dic"));
			company.setPerson(CommunicationsHelper.getStringValue(object, "person"));
			company.setStreetNumber(CommunicationsHelper.getStringValue(object, "streetNumber"));
			company.setDescription(CommunicationsHelper.getStringValue(object, "description"));
			company.setPhone(CommunicationsHelper.getStringValue(object, "phone"));
			company.setFunction(CommunicationsHelper.getStringValue(object, "function"));
			company.setAltitude(CommunicationsHelper.getNumberValue(object, "altitude"));


		} catch (Exception e) {
			l.a(e);
		}
		return company;
	}
	
	/**
	 * Once construction succeeds, a CompanyType is always returned, with only the id and name read
	 * before any failure.
	 */
	private static CompanyType parseType(JSONObject object) {
		CompanyType cat = null;
		try {
			cat = new CompanyType();
			cat.setId(CommunicationsHelper.getIntegerValue(object, "id").intValue());
			cat.setName(CommunicationsHelper.getStringValue(object, "name"));
			
	
		} catch (Exception e) {}
		return cat;
	}
	
	/**
	 * Wraps the "image" string of the signImage object in a new Image. A failure is passed to l.a,
	 * and the Image is still returned.
	 */
	private static Image parseImage(JSONObject object) {
		Image img = null;
		try {
			System.out.println("eu.calrirex.paggo.mobile.dto.CityDto.getImageFromJSONObject() CommunicationsHelper.getStringValue(jsonObject, SIGNIMAGE_IMAGE):"+CommunicationsHelper.getStringValue(object, "signImage"));
			img = new Image();
			img.setImage(CommunicationsHelper.getStringValue(object, "image"));
		} catch (Exception e) {
			l.a(e);
		}
		return img;
	}

}
