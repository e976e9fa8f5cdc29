// Stand-in: the camera library's config option.
package I;

public interface h_2 {
}
