// Stand-in: the camera library's stream sharing use case.
package W;

public class e_2 extends C.L0_2 {
}
