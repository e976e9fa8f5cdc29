// Stand-in: the camera library's auto focus state.
package I;

public enum v_2 {
    UNKNOWN
}
