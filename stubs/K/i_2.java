// Stand-in: the camera library's EXIF reader.
package K;

public class i_2 {
    final O0.g_2 exif;

    public i_2(O0.g_2 exif) {
        this.exif = exif;
    }

    // The EXIF orientation in degrees.
    public int b() {
        switch (exif.getAttributeInt(O0.g_2.TAG_ORIENTATION, 1)) {
            case 6: case 7:
                return 90;
            case 3: case 4:
                return 180;
            case 5: case 8:
                return 270;
            default:
                return 0;
        }
    }
}
