// Stand-in: the camera library's image capture use case.
package C;

public class f0_2 extends L0_2 {
}
