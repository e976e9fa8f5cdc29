// Stand-in: the library's static preference and logging helpers.
package a;

import android.util.Log;

public final class a_2 {
    public static Object p(K0.b_2 preferences, K0.d_2 key, Object defaultValue) {
        Object value = preferences.a().get(key);
        return value != null ? value : defaultValue;
    }

    public static K0.d_2 C(String name) {
        return new K0.d_2(name);
    }

    public static void e(String tag, String message) {
        Log.d(tag, message);
    }
}
