// Stand-in: the Flutter method channel's reply.
package G5;

public class i_2 implements H5.o_2 {
    public Object reply;
    public boolean done;

    public void success(Object result) {
        if (done) {
            throw new IllegalStateException("Reply already submitted");
        }
        done = true;
        reply = result;
    }
}
