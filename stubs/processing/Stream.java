// Stand-in: a media stream.
package processing;

public class Stream implements core.Slot {
}
