package flip.draw.animation.video.maker.clip.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Colour palettes stored as JSON lists under their own keys ("ColorList", "TextColorList").
 */
public class PreferenceManager {

    final static String PREF_NAME = "ColorPref";

    /**
     * Returns null when nothing has been saved under the key.
     */
    public static List<Integer> loadColorList(Context context, String key) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static void saveColorList(Context context, String key, List<Integer> colorList) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(key, new Gson().toJson(colorList)).apply();
    }
}
