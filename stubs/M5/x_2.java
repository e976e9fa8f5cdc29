// Stand-in: the device orientation manager.
package M5;

public class x_2 {
}
