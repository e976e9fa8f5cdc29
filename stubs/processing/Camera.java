// Stand-in: the single-input GL processor.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import concurrent.Config;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Camera implements SurfaceTexture.OnFrameAvailableListener {
    public final List<CaptureRequest> pendingRequests = new ArrayList<>();
    public Config executor;
    public Pipeline pipeline = new Pipeline();
    public final Map<Output, Surface> outputSurfaces = new HashMap<>();
    public int inputCount;
    public Handler handler;
    // The input request's latest info (transform, rotation).
    public Object info;
    public int frames;

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frames++;
    }
}
