// Stand-in: decoder counters.
package decoder;

public class Counters {
}
