// Stand-in: the camera library's frame rate range feature.
package F;

public class c_2 extends D.a_2 {
}
