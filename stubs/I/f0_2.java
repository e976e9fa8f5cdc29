// Stand-in: the camera library's encoder profiles provider.
package I;

public interface f0_2 {
    boolean u(int quality);

    g0_2 q(int quality);
}
