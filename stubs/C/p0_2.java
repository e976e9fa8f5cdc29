// Stand-in: the camera library's session config.
package C;

import java.util.List;
import java.util.Set;

public class p0_2 {
    public final List<L0_2> E_3;
    public final Set<D.a_2> G;
    public final List<D.a_2> D;

    public p0_2(List<L0_2> useCases, Set<D.a_2> required, List<D.a_2> preferred) {
        E_3 = useCases;
        G = required;
        D = preferred;
    }
}
