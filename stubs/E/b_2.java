// Stand-in: the camera library's feature combination query.
package E;

public interface b_2 {
    boolean h(I.N0_2 sessionConfig);
}
