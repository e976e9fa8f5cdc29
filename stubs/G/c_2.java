// Stand-in: a feature group result, use case not supported.
package G;

public class c_2 {
    public final C.L0_2 a;

    public c_2(C.L0_2 a) {
        this.a = a;
    }
}
