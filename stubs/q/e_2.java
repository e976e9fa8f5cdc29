// Stand-in: the Flutter injector.
package q;

public class e_2 {
    static e_2 instance;

    public static e_2 h() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }
}
