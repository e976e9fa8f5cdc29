// Stand-in: the camera library's device quirks.
package P;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final a_2 a = new a_2();
    // None on the test device; a test may add one.
    public final List<Object> quirks = new ArrayList<>();

    public <T> T g(Class<T> type) {
        for (Object q : quirks) {
            if (q.getClass() == type) {
                return type.cast(q);
            }
        }
        return null;
    }
}
