/*
 * Saves and reads back two boolean flags via r under fixed keys, with true as the default argument
 * for each read.
 */
package eu.calrirex.paggo.mobile.storage;

import com.codename1.f.r;

public class AppSettings {

    public static void setInvitationShown(boolean show) {
        r.a("show_invitation", show);
    }

    public static boolean isInvitationShown() {
        return r.b("show_invitation", true);
    }

    public static void setPushEnabled(boolean enabled) {
        r.a("send_push", enabled);
    }

    public static boolean isPushEnabled() {
        return r.b("send_push", true);
    }
}
