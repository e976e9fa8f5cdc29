// Stand-in: a media engine.
package media;

import core.Slot;

public class Engine {
    public Slot currentSlot;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
