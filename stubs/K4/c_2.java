// Stand-in: the camera and Flutter libraries' multi-purpose callback.
package K4;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements H5.n_2 {
    final int kind;
    final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMethodCall(H5.m_2 call, H5.o_2 result) {
        switch (kind) {
            case 7:
                ((H5.n_2) target).onMethodCall(call, result);
                return;
            default:
                throw new IllegalStateException("Kind " + kind + " takes no method calls");
        }
    }

    // Kind 5: adds preferred[index..] in order where the camera supports the group.
    public Object g(C.p0_2 config, List<D.a_2> preferred, int index, List<D.a_2> selected) {
        List<D.a_2> all = new ArrayList<>(config.G);
        all.addAll(selected);
        if (index == preferred.size()) {
            E.c_2 group = new E.c_2(all);
            return ((I.E_2) target).supports(group, config) ? new G.a_2(group) : new G.b_2();
        }
        D.a_2 feature = preferred.get(index);
        for (D.a_2 f : all) {
            if (f.getClass() == feature.getClass()) {
                return g(config, preferred, index + 1, selected);
            }
        }
        List<D.a_2> with = new ArrayList<>(selected);
        with.add(feature);
        Object result = g(config, preferred, index + 1, with);
        return result instanceof G.a_2 ? result : g(config, preferred, index + 1, selected);
    }
}
