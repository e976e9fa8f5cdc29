// Stand-in: the camera library's preview use case.
package C;

public class v0_2 extends L0_2 {
}
