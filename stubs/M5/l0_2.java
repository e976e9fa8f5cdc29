// Stand-in: the result wrapper handed to the API callbacks.
package M5;

public final class l0_2 {
    public final boolean d;
    public final Throwable c;

    public l0_2(Object value) {
        this.d = value instanceof a6.e_2;
        this.c = d ? ((a6.e_2) value).a : null;
    }
}
