// Stand-in: the camera library's dynamic range feature.
package F;

public class a_2 extends D.a_2 {
}
