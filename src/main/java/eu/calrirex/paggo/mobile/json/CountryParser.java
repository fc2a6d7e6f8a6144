/*
 * Builds a Country from a response string, with its regions and each region's districts.
 * parseCountry reads the "country" object, then parseRegions walks "regions" and calls
 * parseDistricts on each region's "districts". Each level catches its own failures: a missing
 * array becomes an empty list, and a region or district whose parsing throws is left out of its
 * list, so the tree can be partial.
 */
package eu.calrirex.paggo.mobile.json;

import com.codename1.f.l;

import eu.calrirex.util.CommunicationsHelper;
import eu.calrirex.paggo.model.Country;
import eu.calrirex.paggo.model.District;
import eu.calrirex.paggo.model.Region;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class CountryParser {


	/**
	 * Expects the country under a top-level "country" key. Only a JSONException yields null; any
	 * other exception reaches the caller.
	 */
	public static Country parseCountry(String response) {
		Country country = null;
		try {
			JSONObject cont = new JSONObject(response);
			cont = cont.getJSONObject("country");
			country = new Country();
			country.setId(CommunicationsHelper.getIntegerValue(cont, "id").intValue());
			country.setName(CommunicationsHelper.getStringValue(cont, "name"));
			country.setRegions(parseRegions(cont));
		} catch (JSONException e) {
			l.a(e);
			// Returning null rather than a partly built Country marks the failed parse for the
			// caller.
			country = null;
		}

		return country;
	}

	private static List<Region> parseRegions(JSONObject cont) {
		List<Region> regions = new ArrayList<Region>();
		try {
			JSONArray regionsArray = cont.getJSONArray("regions");
			for(int i = 0; i< regionsArray.length(); i++){
				Region region = new Region();
				try {
					JSONObject regionObj = regionsArray.getJSONObject(i);

					// parseDistricts catches Exception itself, so a region is dropped from the
					// list mainly when its id or name lookup throws, because the add call comes
					// last.
					region.setDistricts(parseDistricts(regionObj));
					region.setId(CommunicationsHelper.getIntegerValue(regionObj, "id").intValue());
					region.setName(CommunicationsHelper.getStringValue(regionObj, "name"));

					regions.add(region);
				} catch (Exception e) {
					l.a(e);
				}
			}
		} catch (Exception e) {
			l.a(e);
		}
		return regions;
	}

	private static List<District> parseDistricts(JSONObject regionObj) {
		List<District> districts = new ArrayList<District>();

		try {
			JSONArray districtsArray = regionObj.getJSONArray("districts");
			for(int i=0;i<districtsArray.length(); i++){
				District district = new District();
				try {
					JSONObject districtObj = districtsArray.getJSONObject(i);
					// The add comes after both setters, so a district that fails on either one
					// never enters the list.
					district.setId(CommunicationsHelper.getIntegerValue(districtObj, "id").intValue());
					district.setName(CommunicationsHelper.getStringValue(districtObj, "name"));
					districts.add(district);
				} catch (Exception e) {
					l.a(e);
				}
			}
		} catch (Exception e) {
			l.a(e);
		}
	

		return districts;
	}


}
