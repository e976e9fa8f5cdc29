// Stand-in: the dual-camera GL processor.
package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import concurrent.Config;
import java.util.HashMap;
import java.util.Map;
import processing.Output;

public class DualCamera implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public Renderer renderer = new Renderer();
    public Config executor;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public Handler handler;
    public final Map<Output, Surface> outputSurfaces = new HashMap<>();
    public int frames;

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frames++;
    }
}
