// Stand-in: the callback failure reporter.
package M5;

import android.util.Log;

public final class g0_2 {
    public static void a(String callbackName, Throwable error) {
        Log.e("PigeonProxyApiRegistrar", callbackName + " failed", error);
    }
}
