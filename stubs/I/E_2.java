// Stand-in: the camera library's camera info.
package I;

public interface E_2 {
    // The camera's answer on a feature group.
    boolean supports(E.c_2 group, C.p0_2 sessionConfig);

    default int d() {
        return 1;
    }
}
