// Stand-in: a video recorder.
package media;

public class Recorder {
    public RecorderTarget target = new RecorderTarget();
}
