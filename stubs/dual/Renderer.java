// Stand-in: the dual-camera GL compositor.
package dual;

import android.view.Surface;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class Renderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int primaryTextureName;
    public int secondaryTextureName;
    public final Set<Surface> surfaces = new HashSet<>();

    public void registerOutputSurface(Surface surface) {
        surfaces.add(surface);
    }
}
