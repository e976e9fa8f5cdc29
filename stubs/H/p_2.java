// Stand-in: the camera library's processing request.
package H;

import android.graphics.Matrix;
import android.graphics.Rect;

public class p_2 {
    public final Rect d;
    public final int e;
    public final Matrix g;

    public p_2(Rect d, int e, Matrix g) {
        this.d = d;
        this.e = e;
        this.g = g;
    }
}
