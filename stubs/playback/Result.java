// Stand-in: a playback-state snapshot.
package playback;

import source.PeriodId;
import timeline.Timeline;

public class Result {
    public Timeline timeline = new Timeline();
    public PeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
