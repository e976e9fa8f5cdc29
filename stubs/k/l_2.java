// Stand-in: the Flutter binary messenger.
package k;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public final Map<String, H5.n_2> handlers = new HashMap<>();
}
