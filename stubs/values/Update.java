// Stand-in: an observed value's update.
package values;

public class Update {
}
