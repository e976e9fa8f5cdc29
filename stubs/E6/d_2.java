// Stand-in: a suspended continuation, resumed once.
package E6;

public class d_2 {
    public boolean resumed;
    public Object result;

    public void e(Object value) {
        resumed = true;
        result = value;
    }
}
