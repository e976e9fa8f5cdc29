// Stand-in: the library's static preference and logging helpers.
package a;

import android.util.Log;

import androidx.datastore.preferences.core.Preferences;

public final class a_2 {
    public static Object p(Preferences preferences, Preferences.Key key, Object defaultValue) {
        Object value = preferences.get(key);
        return value != null ? value : defaultValue;
    }

    public static void e(String tag, String message) {
        Log.d(tag, message);
    }
}
