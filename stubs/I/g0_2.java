// Stand-in: the camera library's encoder profiles.
package I;

public interface g0_2 {
}
