// Stand-in: the audio source's state index.
package support;

public final class Status {
    // States are coded 1 to 3, so released (3) has index 2; unset (0) gives -1.
    public static int indexOf(int state) {
        return state - 1;
    }
}
