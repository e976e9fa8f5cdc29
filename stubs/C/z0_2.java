// Stand-in: the camera library's safe-close image reader.
package C;

import java.nio.ByteBuffer;

public class z0_2 {
    public final int w, h, format, max;
    int open;
    public boolean closed;
    z0_2 inner;

    // An in-memory reader of RGBA images, at most max open at once.
    public z0_2(int w, int h, int format, int max) {
        this.w = w;
        this.h = h;
        this.format = format;
        this.max = max;
    }

    public z0_2(z0_2 inner) {
        this(inner.w, inner.h, inner.format, inner.max);
        this.inner = inner;
    }

    // The next free image, or null when closed or full.
    public a0_2 next() {
        if (closed || inner != null) {
            return closed ? null : inner.next();
        }
        if (open == max) {
            return null;
        }
        open++;
        a0_2 image = new a0_2(w, h, format,
                new m0_2.Plane[] {new m0_2.Plane(ByteBuffer.allocateDirect(w * h * 4), w * 4, 4)}, null);
        image.reader = this;
        return image;
    }

    public void close() {
        closed = true;
        if (inner != null) {
            inner.close();
        }
    }
}
