// Stand-in: a feature group result, not supported.
package G;

public class b_2 {
}
