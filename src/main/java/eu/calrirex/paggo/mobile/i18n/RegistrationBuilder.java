/*
 * Packs a registration's device id, three village ids and push token into a map and returns the
 * String that k.a produces for it.
 */
package eu.calrirex.paggo.mobile.i18n;

import com.codename1.f.k;

import eu.calrirex.paggo.model.RegistrationInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrationBuilder {

    public static String buildJson(RegistrationInfo registrationInfo) {
        // LinkedHashMap keeps the keys in the insertion order below, so k.a receives them in that
        // order.
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("deviceId", registrationInfo.getDeviceId());
        ret.put("village_1_id", registrationInfo.getVillage1Id());
        ret.put("village_2_id", registrationInfo.getVillage2Id());
        ret.put("village_3_id", registrationInfo.getVillage3Id());
        ret.put("pushToken", registrationInfo.getPushToken());
        return k.a(ret);
    }
}
