// Stand-in: the camera library's resolved feature group.
package E;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class c_2 {
    public final List<D.a_2> features;

    public c_2(Collection<D.a_2> features) {
        this.features = new ArrayList<>(features);
    }
}
