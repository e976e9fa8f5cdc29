// Stand-in: the preferences library's mutable preferences.
package K0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private final Map<d_2, Object> values = new LinkedHashMap<>();

    // A copy, so callers may write while they walk it.
    public Map<d_2, Object> a() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public void c(d_2 key) {
        values.remove(key);
    }

    public void d(d_2 key, Object value) {
        values.put(key, value);
    }

    public void e(d_2 key, Object value) {
        d(key, value);
    }
}
