// Stand-in: an owner that takes delivered values.
package K;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public Object n = new Object();
    public final List<Object> delivered = new ArrayList<>();

    public void k(Object value) {
        delivered.add(value);
    }
}
