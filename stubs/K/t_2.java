// Stand-in: the camera library's transform helpers.
package K;

import android.graphics.Matrix;
import android.graphics.RectF;

public class t_2 {
    public static int k(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    public static boolean d(int degrees) {
        if (degrees == 90 || degrees == 270) {
            return true;
        }
        if (degrees == 0 || degrees == 180) {
            return false;
        }
        throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
    }

    // src to the square (-1,-1,1,1), rotate clockwise, mirror, then to dst.
    public static Matrix a(RectF src, RectF dst, int degrees, boolean mirror) {
        RectF square = new RectF(-1, -1, 1, 1);
        Matrix m = new Matrix();
        m.setRectToRect(src, square, Matrix.ScaleToFit.FILL);
        m.postRotate(degrees);
        if (mirror) {
            m.postScale(-1, 1);
        }
        Matrix out = new Matrix();
        out.setRectToRect(square, dst, Matrix.ScaleToFit.FILL);
        m.postConcat(out);
        return m;
    }
}
