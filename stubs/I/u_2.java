// Stand-in: the camera library's auto exposure state.
package I;

public enum u_2 {
    UNKNOWN
}
