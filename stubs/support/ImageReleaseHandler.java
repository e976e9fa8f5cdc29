// Stand-in: the user's image-released callback.
package support;

import android.media.ImageWriter;

public interface ImageReleaseHandler {
    void onImageReleased(ImageWriter writer);
}
