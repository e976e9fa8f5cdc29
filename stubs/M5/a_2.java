// Stand-in: a camera API host object.
package M5;

public class a_2 {
}
