// Stand-in: the camera library's capture result.
package I;

import android.hardware.camera2.CaptureResult;

public interface w_2 {
    X0_2 b();

    v_2 l();

    u_2 o();

    t_2 i();

    long f();

    CaptureResult m();
}
