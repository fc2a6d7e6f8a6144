/*
 * Holds the app's current language and its string table in static state, and turns keys into
 * display text. setLanguage or loadLanguage must run before translate, because translate reads the
 * table those methods fill. loadLanguage reads the saved language name, with SK's name as the
 * default argument, and passes it on to setLanguage. monthName, categoryName and typeName map
 * fixed codes to hard-coded labels without using the table.
 */
package eu.calrirex.paggo.mobile.i18n;

import com.codename1.o.q;

import eu.calrirex.paggo.mobile.AppContext;
import eu.calrirex.paggo.mobile.types.Language;
import eu.calrirex.paggo.mobile.types.PreferenceKey;

import java.util.Hashtable;

public abstract class Localizer {
    /**
     * Null until setLanguage runs, then replaced as a whole on each language change.
     */
    private static Hashtable<String, String> strings;
    private static Language currentLanguage;

    public static void setLanguage(Language language) {
        com.codename1.f.r.a(PreferenceKey.LANGUAGE.toString(), language.toString());
        currentLanguage = language;
        strings = AppContext.getTheme().a("strings", language.toString());
        com.codename1.o.g.i.a().a(strings);

        // Each permission name is also its own translation key, so the table assigned above must
        // be in place before these lines call translate.
        q.c().b("android.permission.READ_PHONE_STATE", translate("android.permission.READ_PHONE_STATE"));
        q.c().b("android.permission.ACCESS_FINE_LOCATION", translate("android.permission.ACCESS_FINE_LOCATION"));
        q.c().b("android.permission.RECORD_AUDIO", translate("android.permission.RECORD_AUDIO"));
        q.c().b("android.permission.WRITE_EXTERNAL_STORAGE", translate("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    public static void loadLanguage() {
        // Language.valueOf throws IllegalArgumentException if the read string matches no constant
        // name.
        currentLanguage = Language.valueOf(com.codename1.f.r.b(PreferenceKey.LANGUAGE.toString(), Language.SK.toString()));
        setLanguage(currentLanguage);
    }

    public static String translate(String key) {
        String value = strings.get(key);
        // A missing or empty entry gives a visible marker instead of null: an absent key "x"
        // returns "LANG KEY=x". A null key throws from Hashtable.get.
        return value != null && !"".equals(value) ? value : "LANG KEY=" + key;
    }

    public static Language getLanguage() {
        return currentLanguage;
    }

    /**
     * Expects a two-digit, zero-padded month such as "05". Any other string, such as "5", returns
     * null, and a null id throws NullPointerException from the switch.
     */
    public static String monthName(String id) {
        switch (id) {
            case "01":
                return "Jan";
            case "02":
                return  "Feb";
            case "03":
                return "Mar";
            case "04":
                return "Apr";
            case "05":
                return "Máj";
            case "06":
                return "Jún";
            case "07":
                return "Júl";
            case "08":
                return "Aug";
            case "09":
                return "Sep";
            case "10":
                return "Okt";
            case "11":
                return "Nov";
            case "12":
                return "Dec";
            default:
                return null;
        }

    }

    /**
     * Unknown categories give an empty string rather than null.
     */
    public static String categoryName(String id) {
        switch (id) {
            case "OFFICIAL_TABLE":
                return "Úradné informácie";
            case "IMPORTANT_ANNOUCEMENTS":
                return "Dôležité oznamy";
            case "CULTURE":
                return "Kultúra";
            case "SPORT":
                return "Šport";
            case "FOR_KIDS":
                return "Pre deti";
            case "OTHERS":
                return "Iné";
            default:
                return "";
        }

    }

    /**
     * Only one type code is known, so every other id gives an empty string.
     */
    public static String typeName(String id) {
        switch (id) {
            case "NON_COMMERTIAL":
                return "Nekomerčné";
            default:
                return "";
        }

    }
}
