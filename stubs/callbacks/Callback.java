// Stand-in: a kind-dispatch callback.
package callbacks;

import dual.DualCamera;
import functions.Consumer;
import processing.Camera;

public final class Callback implements Consumer<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public Callback(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                // Output b asks to close: the camera drops it.
                Camera camera = (Camera) a;
                camera.pipeline.surfaces.remove(camera.outputSurfaces.remove(b));
                return;
            case 3:
                DualCamera dual = (DualCamera) a;
                dual.renderer.surfaces.remove(dual.outputSurfaces.remove(b));
                return;
            default:
                ((Consumer) a).accept(value);
        }
    }
}
