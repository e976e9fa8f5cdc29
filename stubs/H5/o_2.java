// Stand-in: the Flutter method call result.
package H5;

public interface o_2 {
}
