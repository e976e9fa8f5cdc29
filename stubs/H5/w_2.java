// Stand-in: the Flutter standard method codec.
package H5;

public class w_2 {
    public static final w_2 b = new w_2();
}
