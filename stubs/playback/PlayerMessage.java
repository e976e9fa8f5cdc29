// Stand-in: a player message.
package playback;

public class PlayerMessage {
    public MessageTarget target;
    public int type;
    public Object payload;
    public boolean processed;
    public boolean delivered;

    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
        this.delivered |= delivered;
        notifyAll();
    }
}
