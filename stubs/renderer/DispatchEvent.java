// Stand-in: a posted renderer event.
package renderer;

import decoder.Counters;

public final class DispatchEvent implements Runnable {
    final EventDispatcher dispatcher;
    final Counters counters;
    final int kind;

    public DispatchEvent(EventDispatcher dispatcher, Counters counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                dispatcher.listener.onAudioEnabled(counters);
                return;
        }
    }
}
