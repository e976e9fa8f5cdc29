// Stand-in: the media extractor's discarding track output.
package B1;

public class q_2 implements L_2 {
}
