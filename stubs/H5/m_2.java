// Stand-in: the Flutter method call.
package H5;

public class m_2 {
}
