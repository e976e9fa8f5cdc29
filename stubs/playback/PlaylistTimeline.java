// Stand-in: the concatenation of child timelines.
package playback;

import timeline.Timeline;

public class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        this.timelines = timelines;
        for (Timeline child : timelines) {
            periods.addAll(child.periods);
        }
    }
}
