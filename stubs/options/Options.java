// Stand-in: a set of options.
package options;

import java.util.ArrayList;
import java.util.List;

public class Options {
    public final List<Object> values = new ArrayList<>();
}
