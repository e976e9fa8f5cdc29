// Stand-in: the player library's utilities.
package common;

import android.os.Build;

public final class Util {
    public static int sdkVersion = Build.VERSION.SDK_INT;
}
