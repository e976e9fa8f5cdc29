// Stand-in: the camera library's image processing helpers.
package androidx.camera.core;

import C.a0_2;
import C.m0_2;
import C.z0_2;
import java.nio.ByteBuffer;

public class ImageProcessingUtil {
    // YUV_420_888 to RGBA (BT.601), rotated clockwise into out; null when it can't.
    public static a0_2 d(m0_2 src, z0_2 out, ByteBuffer scratch, int rotation, boolean shift) {
        // The shift flag is ignored here, unlike CameraX, where it shifts the YUV plane data by
        // one pixel before the conversion.
        int w = src.getWidth(), h = src.getHeight();
        boolean swap = rotation % 180 != 0;
        m0_2.Plane[] p = src.c();
        if (src.n() != 35 || p.length != 3 || rotation % 90 != 0 || rotation < 0 || rotation > 270
                || out.format != 1 || out.w != (swap ? h : w) || out.h != (swap ? w : h)
                || scratch.capacity() < w * h * 4) {
            return null;
        }
        a0_2 image = out.next();
        if (image == null) {
            return null;
        }
        ByteBuffer dst = image.c()[0].c();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = 298 * ((p[0].b.get(y * p[0].row + x * p[0].pixel) & 255) - 16) + 128;
                int u = (p[1].b.get(y / 2 * p[1].row + x / 2 * p[1].pixel) & 255) - 128;
                int v = (p[2].b.get(y / 2 * p[2].row + x / 2 * p[2].pixel) & 255) - 128;
                int dx = rotation == 0 ? x : rotation == 90 ? h - 1 - y : rotation == 180 ? w - 1 - x : y;
                int dy = rotation == 0 ? y : rotation == 90 ? x : rotation == 180 ? h - 1 - y : w - 1 - x;
                int i = (dy * out.w + dx) * 4;
                dst.put(i, clamp(c + 409 * v));
                dst.put(i + 1, clamp(c - 100 * u - 208 * v));
                dst.put(i + 2, clamp(c + 516 * u));
                dst.put(i + 3, (byte) 255);
            }
        }
        return image;
    }

    static byte clamp(int v) {
        return (byte) Math.max(0, Math.min(255, v >> 8));
    }
}
