// Stand-in: the failure held in an outcome.
package a6;

public final class e_2 {
    public final Throwable a;

    public e_2(Throwable error) {
        this.a = error;
    }
}
