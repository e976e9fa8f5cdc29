// Stand-in: the services library's remote call.
package l3;

public interface i_2 {
    void B(Object client, Object task);
}
