// Stand-in: the target of a player message.
package playback;

public interface MessageTarget {
    void handleMessage(int type, Object payload) throws ExoException;
}
