// Stand-in: the camera library's use case.
package C;

public abstract class L0_2 {
    public boolean video;
}
