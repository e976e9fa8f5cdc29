// Stand-in: the media player engine.
package playback;

import analytics.EventCollector;
import java.util.ArrayList;
import java.util.List;
import timeline.PeriodInfo;

public class ExoEngine {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public Result playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<Period> periods = new ArrayList<>();
    public PeriodInfo period = new PeriodInfo();
    public EventCollector analyticsCollector = new EventCollector();
    // The arguments of the last updatePlaybackInfo call.
    public Object[] update;

    /**
     * Only stores info and the arguments, whereas ExoPlayer's version also sends the listener
     * events for the change.
     */
    public void updatePlaybackInfo(Result info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldMaskingWindowIndex) {
        playbackInfo = info;
        update = new Object[] {info, timelineChangeReason, positionDiscontinuity, discontinuityReason,
                discontinuityPositionUs, oldMaskingWindowIndex};
    }
}
