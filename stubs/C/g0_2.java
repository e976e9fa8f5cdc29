// Stand-in: the camera library's image capture error.
package C;

public class g0_2 extends Exception {
    public g0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
