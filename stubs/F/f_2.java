// Stand-in: the camera library's video stabilization feature.
package F;

public class f_2 extends D.a_2 {
}
