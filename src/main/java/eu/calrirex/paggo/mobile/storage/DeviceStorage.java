/*
 * Saves and reads the device id under one key, reading with an empty-string default argument.
 */
package eu.calrirex.paggo.mobile.storage;

public class DeviceStorage {

    public static void saveDeviceId(String deviceId) {
        com.codename1.f.r.a("device_id", deviceId);
    }

    public static String loadDeviceId() {
        return com.codename1.f.r.b("device_id", "");
    }
}
