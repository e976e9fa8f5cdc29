// Stand-in: the camera library's internal session config.
package I;

public interface N0_2 {
}
