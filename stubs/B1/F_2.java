// Stand-in: the media extractor's seek map.
package B1;

public interface F_2 {
}
