// Stand-in: the Flutter method call handler.
package H5;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
