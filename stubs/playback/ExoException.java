// Stand-in: the player's exception.
package playback;

public class ExoException extends Exception {
}
