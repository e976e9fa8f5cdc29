// Stand-in: the camera library's capture-result image info.
package N;

public class c_2 {
    public final I.w_2 a;

    public c_2(I.w_2 a) {
        this.a = a;
    }
}
