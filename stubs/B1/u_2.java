// Stand-in: the media extractor's output.
package B1;

public interface u_2 {
    L_2 t(int id, int type);

    void g();

    void n(F_2 seekMap);
}
