// Stand-in: an audio source's monitor.
package sound;

import java.util.concurrent.atomic.AtomicBoolean;

public class Monitor {
    public final AtomicBoolean closed = new AtomicBoolean();
}
