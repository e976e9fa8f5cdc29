// Stand-in: the Kotlin runtime's empty list.
package b6;

import java.util.List;

public class r_2 {
    public static final List B = List.of();
}
