// Stand-in: the back-handling host.
package activity;

import java.util.ArrayList;
import java.util.List;

public class ComponentHost {
    public final List<BackCallback> backObservers = new ArrayList<>();

    public static void _access$addObserverForBackInvoker(ComponentHost host, BackCallback callback) {
        host.backObservers.add(callback);
    }
}
