// Stand-in: the state of a call registry.
package core;

import java.util.ArrayList;

public class CallState {
    public final ArrayList<Object> subscribers = new ArrayList<>();
}
