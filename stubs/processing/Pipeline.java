// Stand-in: the GL pipeline.
package processing;

import android.view.Surface;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import media.Recorder;

public class Pipeline {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int textureName;
    public Recorder recorder = new Recorder();
    public final Set<Surface> surfaces = new HashSet<>();

    public void registerOutputSurface(Surface surface) {
        surfaces.add(surface);
    }
}
