// Stand-in: an audio recorder.
package recording;

import callbacks.Callback;
import media.Player;

public class AudioRecorder {
    public Callback errorCallback;
    public Player player = new Player();
}
