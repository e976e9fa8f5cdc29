// Stand-in: a boxed outcome, a value or an a6.e_2 failure.
package a6;

public final class f_2 {
    public final Object B;

    public f_2(Object value) {
        this.B = value;
    }
}
