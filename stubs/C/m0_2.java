// Stand-in: the camera library's image proxy.
package C;

import java.nio.ByteBuffer;

public interface m0_2 {
    int getWidth();

    int getHeight();

    void close();

    int n();

    Plane[] c();

    Object d();

    class Plane {
        public final ByteBuffer b;
        public final int row, pixel;

        public Plane(ByteBuffer b, int row, int pixel) {
            this.b = b;
            this.row = row;
            this.pixel = pixel;
        }

        public ByteBuffer c() {
            return b;
        }
    }
}
