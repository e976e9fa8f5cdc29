// Stand-in: a processor's output surface.
package processing;

import android.view.Surface;
import concurrent.Config;
import functions.Consumer;

public class Output {
    public final Surface surface;
    public Consumer<Object> listener;

    public Output(Surface surface) {
        this.surface = surface;
    }

    public Surface open(Config executor, Consumer<Object> listener) {
        this.listener = listener;
        return surface;
    }
}
