// Stand-in: the services library's task completion source.
package P3;

public class j {
}
