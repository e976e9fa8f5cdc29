// Stand-in: a request for an input surface.
package camera;

import android.util.Size;
import android.view.Surface;
import concurrent.Config;
import functions.Consumer;

public class SurfaceConfig {
    public Size resolution;
    public boolean primary;
    public Consumer<Object> listener;
    public Surface surface;
    public Consumer<Object> onRelease;

    public void setListener(Config executor, Consumer<Object> listener) {
        this.listener = listener;
    }

    /**
     * Executor is ignored and onRelease never runs; SurfaceRequest calls it there on release.
     */
    public void provideSurface(Surface surface, Config executor, Consumer<Object> onRelease) {
        this.surface = surface;
        this.onRelease = onRelease;
    }
}
