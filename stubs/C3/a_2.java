// Stand-in: the services library's SMS retriever callback.
package C3;

import android.os.Binder;

public class a_2 extends Binder {
    public final P3.j task;

    public a_2(P3.j task, int kind) {
        this.task = task;
    }
}
