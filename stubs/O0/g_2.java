// Stand-in: the support library's EXIF interface.
package O0;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class g_2 extends ExifInterface {
    public g_2(InputStream in) throws IOException {
        super(jpeg(in));
    }

    // Takes JPEG data only: it must start with FF D8.
    static InputStream jpeg(InputStream in) throws IOException {
        // Unlike this, androidx ExifInterface also reads PNG and WebP streams.
        in.mark(2);
        if (in.read() != 0xFF || in.read() != 0xD8) {
            throw new IOException("Not a JPEG");
        }
        in.reset();
        return in;
    }
}
