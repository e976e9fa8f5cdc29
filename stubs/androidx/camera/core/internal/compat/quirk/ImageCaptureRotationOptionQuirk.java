// Stand-in: the camera library's rotation option quirk.
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureRotationOptionQuirk {
}
