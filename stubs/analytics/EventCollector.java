// Stand-in: the analytics collector.
package analytics;

import events.EventInvoker;
import functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import source.PeriodId;

public class EventCollector {
    public PeriodQueue queue = new PeriodQueue();
    public final List<Consumer<Integer>> listeners = new ArrayList<>();
    // Last event time under each event flag.
    public final Map<Integer, Object> events = new HashMap<>();

    // The event time here is just the period id.
    public Object generateEventTime(PeriodId id) {
        return id;
    }

    public void sendEvent(Object eventTime, int eventFlag, EventInvoker invoker) {
        events.put(eventFlag, eventTime);
        for (Consumer<Integer> listener : listeners) {
            invoker.invoke(listener);
        }
    }
}
