// Stand-in: an audio stream.
package sound;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AtomicBoolean released = new AtomicBoolean();
    // Runs tasks in place unless replaced.
    public Executor executor = Runnable::run;
    public boolean closed;
}
