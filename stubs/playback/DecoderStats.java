// Stand-in: decoder statistics.
package playback;

public class DecoderStats {
}
