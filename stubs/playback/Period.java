// Stand-in: a playlist entry's holder.
package playback;

import timeline.Timeline;

public class Period {
    public Timeline timeline;
}
