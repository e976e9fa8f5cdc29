// Stand-in: a feature group result, use case missing.
package G;

public class d_2 {
    public final String a;
    public final D.a_2 b;

    public d_2(String a, D.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
