// Stand-in: the camera library's image format feature.
package F;

public class d_2 extends D.a_2 {
}
