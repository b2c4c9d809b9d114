package com.drariza.heyatonline.utils;

import java.util.UUID;

/**
 * utils for interacting with device general information such as the UUID.
 */

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class DeviceUtils extends SharedPreferencesUtils {

    /**
     * Returns UUID
     * if no UUID exists, a new one is generated and stored
     */
    public final String getUUID() {
        String uuid = getString(UUID_KEY, null);
        // An empty stored value counts as missing, so a new id is made and saved; later calls
        // return that id.
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            setUUID(uuid);
        }
        return uuid;
    }
    
    /**
     * Saves UUID in Shared Preferences
     *
     * @param uuid uuid
     */
    public final void setUUID(String uuid) {
        saveString(UUID_KEY, uuid);
    }

    public final static DeviceUtils INSTANCE = new DeviceUtils();
    /**
     * Changing this key orphans stored ids, so every device gets a new one.
     */
    private static final String UUID_KEY = "something_u";
}
