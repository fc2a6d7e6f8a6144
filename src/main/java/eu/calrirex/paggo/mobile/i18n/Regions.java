/*
 * Turns region and district lists into selector labels and finds list entries by name. Each name
 * array puts a placeholder prompt after the real names, so any index below the list size maps
 * straight back to the same list position. The finders take a chosen name back to its object.
 */
package eu.calrirex.paggo.mobile.i18n;

import eu.calrirex.paggo.model.District;
import eu.calrirex.paggo.model.Region;

import java.util.List;

public abstract class Regions {

    public static String[] getRegionNames(List<Region> regions) {
        // A null list gives an empty array without even the prompt. Otherwise 2 regions give
        // length 3: names at 0 and 1, prompt at 2.
        String[] names = new String[regions != null ? regions.size() + 1 : 0];
        for (int i = 0; i < names.length; i++) {
            if(i == names.length -1) {
                names[i] = "---Vyberte prosim kraj---";
            } else {
                names[i] = regions.get(i).getName();
            }
        }
        return names;
    }

    public static String[] getDistrictNames(List<District> districts) {
        String[] names = new String[districts != null ? districts.size() + 1 : 0];
        for (int i = 0; i < names.length; i++) {
            if(i == names.length -1) {
                names[i] = "---Vyberte prosim okres---";
            } else {
                names[i] = districts.get(i).getName();
            }
        }
        return names;
    }
    
    public static Region findRegion(List<Region> regions, String regionName) {
        // A linear scan that returns the first name match. A null list or no match returns null. A
        // null name throws only when the list is non-empty.
        int size = regions != null ? regions.size() : 0;
        for (int i = 0; i < size; i++) {
            if (regionName.equals(regions.get(i).getName())) {
                return regions.get(i);
            }
        }
        return null;
    }

    public static District findDistrict(List<District> districts, String districtName) {
        int size = districts != null ? districts.size() : 0;
        for (int i = 0; i < size; i++) {
            if (districtName.equals(districts.get(i).getName())) {
                return districts.get(i);
            }
        }
        return null;
    }
}
