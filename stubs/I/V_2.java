// Stand-in: the camera library's capture config.
package I;

public class V_2 {
    public static h_2 i;
}
