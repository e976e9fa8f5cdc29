// Stand-in: the services library's base client.
package m3;

import android.os.IInterface;

public abstract class e_2 {
    protected IInterface service;

    public IInterface t() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
