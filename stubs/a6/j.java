// Stand-in: the Unit value.
package a6;

public final class j {
    public static final j a = new j();

    private j() {
    }
}
