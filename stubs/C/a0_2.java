// Stand-in: the camera library's single-close image.
package C;

public class a0_2 implements m0_2 {
    final int w, h, format;
    final Plane[] planes;
    final Object info;
    public boolean closed;
    z0_2 reader;

    public a0_2(int w, int h, int format, Plane[] planes, Object info) {
        this.w = w;
        this.h = h;
        this.format = format;
        this.planes = planes;
        this.info = info;
    }

    public int getWidth() {
        return w;
    }

    public int getHeight() {
        return h;
    }

    public int n() {
        return format;
    }

    public Plane[] c() {
        return planes;
    }

    public Object d() {
        return info;
    }

    public void close() {
        if (!closed && reader != null) {
            reader.open--;
        }
        closed = true;
    }
}
