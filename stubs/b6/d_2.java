// Stand-in: a collection that can hold itself.
package b6;

public class d_2 {
}
