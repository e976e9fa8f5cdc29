// Stand-in: the camera library's EXIF date format holder.
package K;

public class h_2 {
}
