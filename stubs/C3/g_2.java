// Stand-in: the services library's SMS retriever client.
package C3;

import android.os.IBinder;

public class g_2 extends m3.e_2 {
    public g_2(IBinder serviceBinder) {
        service = new e_2(serviceBinder);
    }
}
