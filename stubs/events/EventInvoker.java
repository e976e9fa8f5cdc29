// Stand-in: an analytics listener call (kind 26: audio disabled).
package events;

import functions.Consumer;

public final class EventInvoker {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }

    public void invoke(Consumer<Integer> listener) {
        listener.accept(kind);
    }
}
