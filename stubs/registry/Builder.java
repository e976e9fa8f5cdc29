// Stand-in: a registry builder.
package registry;

import futures.Completer;
import java.util.ArrayList;
import java.util.List;

public class Builder {
    public final List<Listener> listeners = new ArrayList<>();
    public final List<Completer> pendingCompleters = new ArrayList<>();
}
