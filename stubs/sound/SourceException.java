// Stand-in: an audio source error.
package sound;

public class SourceException extends Exception {
}
