// Stand-in: the camera library's tag bundle.
package I;

public class X0_2 {
    public static final X0_2 b = new X0_2();
}
