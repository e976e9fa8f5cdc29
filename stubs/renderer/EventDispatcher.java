// Stand-in: a renderer's event dispatcher.
package renderer;

import android.os.Handler;
import playback.ComponentListener;

public class EventDispatcher {
    public Handler handler;
    public ComponentListener listener = new ComponentListener();
}
