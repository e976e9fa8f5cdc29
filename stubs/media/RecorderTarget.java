// Stand-in: a recorder's target.
package media;

import android.view.Surface;

public class RecorderTarget {
    public Surface surface;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
