// Stand-in: the camera library's groupable feature.
package D;

public abstract class a_2 {
}
