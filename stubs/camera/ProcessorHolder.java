// Stand-in: the holder of a camera processor.
package camera;

public class ProcessorHolder {
    public Object session = new SessionHolder();
}
