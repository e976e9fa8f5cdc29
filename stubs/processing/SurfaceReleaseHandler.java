// Stand-in: releases an input surface once its consumer is done.
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import camera.SurfaceConfig;
import functions.Consumer;

public class SurfaceReleaseHandler implements Consumer<Object> {
    final Camera camera;
    final SurfaceTexture texture;
    final Surface surface;

    public SurfaceReleaseHandler(Camera camera, SurfaceConfig request, SurfaceTexture texture, Surface surface) {
        this.camera = camera;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.release();
        surface.release();
        camera.inputCount--;
    }
}
