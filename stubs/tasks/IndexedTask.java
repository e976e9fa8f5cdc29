// Stand-in: a kind-dispatch listener task.
package tasks;

import functions.Consumer;
import processing.Camera;

public final class IndexedTask implements Consumer<Object> {
    final int kind;
    final Object a;
    final Object b;

    public IndexedTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                // The input request's info reaches the camera.
                ((Camera) a).info = value;
                return;
        }
    }
}
