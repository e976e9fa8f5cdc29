// Stand-in: a registry of pending calls and their subscribers.
package core;

import java.util.ArrayList;
import java.util.List;

public class PendingCalls {
    public CallState state = new CallState();
    public final List<Object> observers = new ArrayList<>();
}
