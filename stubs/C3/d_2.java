// Stand-in: the services library's feature constants.
package C3;

public class d_2 {
    public static int a;
}
