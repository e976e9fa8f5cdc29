// Stand-in: a fragment's saved-state callback.
package androidx.fragment.app;

import core.Snapshot;

public interface K_2 {
    void a(Snapshot snapshot);
}
