// Stand-in: a capture session's holder.
package camera;

public class SessionHolder {
}
