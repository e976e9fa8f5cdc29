// Stand-in: a feature group result, supported.
package G;

public class a_2 {
    public final E.c_2 a;

    public a_2(E.c_2 a) {
        this.a = a;
    }
}
