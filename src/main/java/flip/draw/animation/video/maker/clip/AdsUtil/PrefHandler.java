/*
 * Wraps one private SharedPreferences file behind a static init and getInstance pair; reads return
 * the given default when a key is absent, and writes go through apply.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences singleton; MyApplication.onCreate calls init before any getInstance.
 */
public class PrefHandler {
    private static PrefHandler instance;
    private final SharedPreferences preferences;

    private PrefHandler(Context context) {
        preferences = context.getSharedPreferences("PrefHandler", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Each call replaces the instance, and getInstance returns null until the first call.
        instance = new PrefHandler(context);
    }

    public static PrefHandler getInstance() {
        return instance;
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return preferences.getBoolean(key, false);
    }
}
