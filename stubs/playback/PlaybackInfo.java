// Stand-in: one playback-info update batch.
package playback;

public class PlaybackInfo {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public Result playbackInfo;
}
