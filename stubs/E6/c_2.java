// Stand-in: the coroutine error context.
package E6;

public class c_2 {
}
