// Stand-in: the listener interface the stand-ins share.
package functions;

public interface Consumer<T> {
    void accept(T t);
}
