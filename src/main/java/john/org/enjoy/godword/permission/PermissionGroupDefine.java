/*
 * Holds groups of Android permission names that a screen hands together to one permission request;
 * it has only constants and no instances.
 */
package john.org.enjoy.godword.permission;

import android.Manifest;

/**
 * Permissions that screens ask for together.
 */
public final class PermissionGroupDefine {

    public static final String[] PERMISSION_SD_CARD_AND_PHONE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private PermissionGroupDefine() {
    }
}
