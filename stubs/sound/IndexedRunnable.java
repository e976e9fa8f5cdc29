// Stand-in: a kind-dispatch audio task.
package sound;

import registry.Source;

public final class IndexedRunnable implements Runnable {
    final int kind;
    final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((Source) target).start();
                return;
        }
    }
}
