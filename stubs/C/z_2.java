// Stand-in: a holder of one value.
package C;

public class z_2 {
    public Object m;
}
