// Stand-in: the media extractor's track output.
package B1;

public interface L_2 {
}
