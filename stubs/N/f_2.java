// Stand-in: the camera library's use case helpers.
package N;

public class f_2 {
    public static boolean z(C.L0_2 useCase) {
        return useCase != null && useCase.video;
    }
}
