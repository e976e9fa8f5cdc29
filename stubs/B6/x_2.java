// Stand-in: the Kotlin runtime's no-when-branch error.
package B6;

public class x_2 extends RuntimeException {
}
