// Stand-in: releases a dual-camera input surface once its consumer is done.
package texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import dual.DualCamera;
import functions.Consumer;

public class TextureHandler implements Consumer<Object> {
    final DualCamera camera;
    final SurfaceTexture texture;
    final Surface surface;

    public TextureHandler(DualCamera camera, SurfaceTexture texture, Surface surface) {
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
