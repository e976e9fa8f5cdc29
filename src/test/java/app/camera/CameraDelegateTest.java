/*
 * Exercises CameraDelegate's image paths and its other kinds. Postview conversion turns images
 * into rotated bitmaps and always closes them. Capture-request processing takes rotation from EXIF
 * unless a quirk is registered. Feature-group resolution checks use cases and drops refused
 * preferred features. The last tests cover a binder call, a channel handler, package signatures
 * and fixed answers.
 */
package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import C.a0_2;
import C.g0_2;
import C.m0_2.Plane;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;
import android.util.Size;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraDelegateTest {
    // A JPEG with EXIF orientation 6 (90).
    static final byte[] EXIF = HexFormat.of().parseHex("ffd8ffe100224578696600004d4d002a00000008"
            + "000101120003000000010006000000000000ffd9");

    /**
     * The first plane gets row stride w and every later plane w / 2, all with pixel stride 1,
     * which fits half-width chroma planes.
     */
    static a0_2 image(int w, int h, int format, Object info, byte[]... planes) {
        Plane[] p = new Plane[planes.length];
        for (int i = 0; i < p.length; i++) {
            p[i] = new Plane(ByteBuffer.wrap(planes[i]), i == 0 ? w : w / 2, 1);
        }
        return new a0_2(w, h, format, p, info);
    }

    // 4x2 YUV: column 0 white, the rest black.
    static a0_2 yuv() {
        byte[] c = {-128, -128};
        return image(4, 2, 35, null, new byte[] {-1, 0, 0, 0, -1, 0, 0, 0}, c, c);
    }

    static Object postview(a0_2 image, int rotation) throws Exception {
        return new CameraDelegate(17).processImage(new S.b_2(image, null, image.n(), null, null, rotation, null, null));
    }

    static S.b_2 request(a0_2 image, int rotation, Matrix m) throws Exception {
        return (S.b_2) new CameraDelegate(0).processImage(new H.d_2(new H.p_2(new Rect(0, 0, 100, 50), rotation, m), image));
    }

    static E.c_2 resolve(List<C.L0_2> uses, Set<D.a_2> req, List<D.a_2> pref, I.E_2 cam) {
        return CameraDelegate.resolveFeatureGroup(new C.p0_2(uses, req, pref), cam);
    }

    static String error(List<C.L0_2> uses, Set<D.a_2> req, I.E_2 cam) {
        return assertThrows(IllegalArgumentException.class, () -> resolve(uses, req, List.of(), cam)).getMessage();
    }

    @Test
    public void jpegPostviewIsRotated() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "jpg", out);
        for (int format : new int[] {256, 4101}) {
            a0_2 jpeg = image(4, 2, format, null, out.toByteArray());
            Bitmap b = (Bitmap) postview(jpeg, 90);
            // A 90-degree turn swaps width and height, from 4x2 to 2x4, for both formats, and the
            // source image must be closed after conversion.
            assertEquals("2x4", b.getWidth() + "x" + b.getHeight());
            assertTrue(jpeg.closed);
        }
        assertEquals("Can't convert JPEG to bitmap",
                assertThrows(g0_2.class, () -> postview(image(4, 2, 256, null, new byte[] {1, 2, 3}), 0)).getMessage());
        assertEquals("Invalid postview image format : 1",
                assertThrows(IllegalArgumentException.class, () -> postview(image(4, 2, 1, null), 0)).getMessage());
    }

    @Test
    public void yuvPostviewIsRotated() throws Exception {
        a0_2 yuv = yuv();
        Bitmap b = (Bitmap) postview(yuv, 90);
        assertEquals("2x4", b.getWidth() + "x" + b.getHeight());
        int[] px = new int[8];
        b.getPixels(px, 0, 2, 0, 0, 2, 4);
        int k = 0xFF000000;
        // Pixels are read row by row at stride 2. The 90-degree turn moves source column 0 into
        // the top row, so both of its pixels are white (-1) and the other six are opaque black.
        assertArrayEquals(new int[] {-1, -1, k, k, k, k, k, k}, px);
        assertTrue(yuv.closed);
        assertTrue(L.i_2.reader.closed);
        a0_2 bad = yuv();
        // At 45 degrees the conversion fails, yet the image is still closed.
        assertEquals("Can't covert YUV to RGB", assertThrows(g0_2.class, () -> postview(bad, 45)).getMessage());
        assertTrue(bad.closed);
    }

    @Test
    public void captureRequestTakesExifRotation() throws Exception {
        a0_2 jpeg = image(640, 480, 256, null, EXIF);
        Matrix m = new Matrix();
        S.b_2 p = request(jpeg, 270, m);
        // The requested 270 is ignored, the result takes its rotation from EXIF, and the size
        // stays 640x480.
        assertEquals(90, p.f);
        assertEquals(new Size(640, 480), p.d);
        // The gap between requested 270 and EXIF 90 is 180 degrees, so the crop moves to the
        // opposite corner: x 0..100 becomes 540..640 of 640, and y 0..50 becomes 430..480 of 480.
        assertEquals(new Rect(540, 430, 640, 480), p.e);
        float[] pt = {0, 0};
        p.g.mapPoints(pt);
        // The new transform sends the origin to the far corner (640,480), a 180-degree turn, while
        // the caller's matrix stays identity because a separate matrix is returned.
        assertArrayEquals(new float[] {640, 480}, pt, 0.01f);
        assertTrue(m.isIdentity());
        // Reading EXIF leaves the plane buffer at position 0, so later readers start at the
        // beginning of the JPEG.
        assertEquals(0, jpeg.c()[0].c().position());
        assertEquals(24, ((CameraDelegate) p.h).kind);
        p = request(jpeg, 0, m);
        // With request rotation 0 the gap is 90 degrees: width and height swap to 480x640 and the
        // crop becomes (0,540,50,640).
        assertEquals(new Size(480, 640), p.d);
        assertEquals(new Rect(0, 540, 50, 640), p.e);
    }

    @Test
    public void captureRequestPassesThrough() throws Exception {
        Matrix m = new Matrix();
        // With this quirk registered, the requested rotation, crop and matrix pass through
        // untouched. The quirk is cleared right after so later requests read EXIF again.
        P.a_2.a.quirks.add(new ImageCaptureRotationOptionQuirk());
        S.b_2 p = request(image(640, 480, 256, null, EXIF), 270, m);
        P.a_2.a.quirks.clear();
        assertEquals(270, p.f);
        assertEquals(new Rect(0, 0, 100, 50), p.e);
        assertSame(m, p.g);
        CameraDelegate r = new CameraDelegate(0);
        p = request(image(4, 2, 35, new N.c_2(r), new byte[8]), 90, m);
        // For an image of format 35 whose info is an N.c_2, p.b stays null and p.h is the delegate
        // wrapped in that info.
        assertNull(p.b);
        assertSame(r, p.h);
        g0_2 e = assertThrows(g0_2.class, () -> request(image(4, 2, 256, null, new byte[] {0, 1}), 0, m));
        assertEquals("Failed to extract EXIF data.", e.getMessage());
        // Two bytes cannot be parsed for EXIF, and the IOException is kept as the cause of the
        // g0_2.
        assertTrue(e.getCause() instanceof IOException);
    }

    @Test
    public void featureGroupResolution() {
        C.L0_2 video = new C.L0_2() {};
        video.video = true;
        C.L0_2 preview = new C.v0_2(), capture = new C.f0_2();
        C.L0_2[] cases = {preview, capture, video, new W.e_2(), new C.L0_2() {}};
        for (int i = 0; i < 5; i++) {
            // Preview, capture, a video-flagged use case, W.e_2 and a plain use case map to the
            // first five E.d_2 constants in that order.
            assertEquals(E.d_2.values()[i], CameraDelegate.toFeatureType(cases[i]));
        }
        // The camera accepts any group that has no F.c_2 feature, so fps is the one feature it
        // refuses.
        I.E_2 cam = (g, c) -> g.features.stream().noneMatch(f -> f instanceof F.c_2);
        D.a_2 hdr = new F.a_2(), fps = new F.c_2(), format = new F.d_2();
        assertNull(resolve(List.of(preview), Set.of(), List.of(), cam));
        // Required hdr comes first, then preferred features in their order. fps is dropped because
        // adding it makes the camera refuse the group, while format is kept.
        assertEquals(List.of(hdr, format), resolve(List.of(preview, capture), Set.of(hdr), List.of(fps, format), cam).features);
        // Format needs IMAGE_CAPTURE, which is missing. As a preferred feature it is dropped
        // silently, leaving an empty list rather than null.
        assertEquals(List.of(), resolve(List.of(preview), Set.of(), List.of(format), cam).features);
        // Required features throw instead: for an unmapped use case, for format without
        // IMAGE_CAPTURE, or for hdr without PREVIEW or VIDEO_CAPTURE.
        assertEquals(cases[4] + " is not supported", error(List.of(cases[4]), Set.of(format), cam));
        assertEquals("IMAGE_CAPTURE must be added for " + format, error(List.of(preview), Set.of(format), cam));
        assertEquals("PREVIEW or VIDEO_CAPTURE must be added for " + hdr, error(List.of(capture), Set.of(hdr), cam));
        // Preview with hdr passes the use-case check, so only the camera's refusal produces this
        // message.
        assertEquals("Feature group is not supported", error(List.of(preview), Set.of(hdr), (g, c) -> false));
    }

    @Test
    public void smsRetrieverCall() {
        Object[] got = new Object[2];
        Binder service = new Binder() {
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
                // enforceInterface throws unless the parcel was written for this descriptor, so
                // recording anything proves the right interface token was sent.
                in.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
                got[0] = code;
                got[1] = in.readStrongBinder();
                return true;
            }
        };
        P3.j task = new P3.j();
        new CameraDelegate(new C3.b_2()).B(new C3.g_2(service), task);
        assertEquals(1, got[0]);
        assertSame(task, ((C3.a_2) got[1]).task);
    }

    @Test
    public void deferredComponentChannel() {
        k.l_2 m = new k.l_2();
        new CameraDelegate(m);
        G5.i_2 result = new G5.i_2();
        // The constructor registers a handler under this channel name, and calling it must
        // complete the result with a null reply.
        m.handlers.get("flutter/deferredcomponent").onMethodCall(new H5.m_2(), result);
        assertTrue(result.done);
        assertNull(result.reply);
    }

    @Test
    public void packageSignatures() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.signed";
        pi.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(pm).installPackage(pi);
        CameraDelegate d = new CameraDelegate(0);
        assertEquals("0a0b", d.getSignatures(pm, "com.example.signed")[0].toCharsString());
        assertThrows(PackageManager.NameNotFoundException.class, () -> d.getSignatures(pm, "none"));
    }

    @Test
    public void constantAnswers() {
        CameraDelegate d = new CameraDelegate(24);
        assertSame(I.X0_2.b, d.b());
        assertEquals(List.of(I.v_2.UNKNOWN, I.u_2.UNKNOWN, I.t_2.UNKNOWN), List.of(d.l(), d.o(), d.i()));
        assertEquals(-1, d.f());
        assertNull(d.m());
        assertEquals(5, d.j(5));
        assertEquals(1, d.e());
        // t builds a fresh object on every call, while the delegate built with 2 refuses t, g and
        // n.
        assertNotSame(d.t(0, 1), d.t(0, 1));
        CameraDelegate placeholder = new CameraDelegate(2);
        assertThrows(UnsupportedOperationException.class, () -> placeholder.t(0, 1));
        assertThrows(UnsupportedOperationException.class, placeholder::g);
        assertThrows(UnsupportedOperationException.class, () -> placeholder.n(null));
        assertEquals("Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}",
                new CameraDelegate(5).toString());
    }
}
