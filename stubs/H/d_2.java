// Stand-in: the camera library's processing input packet.
package H;

public class d_2 {
    public final p_2 a;
    public final C.m0_2 b;

    public d_2(p_2 a, C.m0_2 b) {
        this.a = a;
        this.b = b;
    }
}
