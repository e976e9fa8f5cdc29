// Stand-in: the camera library's close guard.
package K;

public interface e_2 {
    void c(String closeMethodName);

    void close();

    void a();
}
