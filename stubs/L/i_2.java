// Stand-in: the camera library's image helpers.
package L;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import C.m0_2;
import C.z0_2;
import java.nio.ByteBuffer;

public class i_2 {
    // The last reader made by g.
    public static z0_2 reader;

    public static Bitmap e(m0_2 image) {
        m0_2.Plane p = image.c()[0];
        ByteBuffer b = p.c();
        if (image.n() == 1) {
            int w = image.getWidth(), h = image.getHeight();
            int[] argb = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = y * p.row + x * p.pixel;
                    argb[y * w + x] = (b.get(i + 3) & 255) << 24 | (b.get(i) & 255) << 16
                            | (b.get(i + 1) & 255) << 8 | b.get(i + 2) & 255;
                }
            }
            return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        }
        if (!l(image.n())) {
            throw new IllegalArgumentException("Unsupported image format " + image.n());
        }
        byte[] data = new byte[b.rewind().remaining()];
        b.get(data);
        // Data not starting with FF D8 fails here without decoding, whereas CameraX hands the
        // bytes straight to BitmapFactory.decodeByteArray, which also decodes other formats.
        Bitmap bitmap = data.length > 1 && data[0] == (byte) 0xFF && data[1] == (byte) 0xD8
                ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        if (bitmap == null) {
            throw new UnsupportedOperationException("Decode jpeg byte array failed");
        }
        return bitmap;
    }

    public static z0_2 g(int width, int height, int format, int maxImages) {
        return reader = new z0_2(width, height, format, maxImages);
    }

    public static boolean l(int format) {
        return format == ImageFormat.JPEG || format == ImageFormat.JPEG_R;
    }
}
