// Stand-in: the one-argument function interface.
package m6;

public interface l_2 {
    Object b(Object obj);
}
