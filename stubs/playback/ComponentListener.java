// Stand-in: the player's internal listener.
package playback;

import decoder.Counters;

public class ComponentListener {
    public ExoEngine player = new ExoEngine();
    public Counters counters;

    /**
     * Only stores the counters; ExoPlayer also forwards them to its analytics collector.
     */
    public void onAudioEnabled(Counters counters) {
        this.counters = counters;
    }
}
