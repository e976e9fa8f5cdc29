// Stand-in: the camera library's auto white balance state.
package I;

public enum t_2 {
    UNKNOWN
}
