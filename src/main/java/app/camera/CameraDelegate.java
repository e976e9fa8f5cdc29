/*
 * One class serves many interfaces, and the int kind set at construction picks its behaviour in a
 * few methods. Most interface methods return fixed defaults: UNKNOWN states, null, false, -1, or
 * the timestamp passed in. processImage is one of two real paths. Under kind 17 it turns a
 * postview packet into a Bitmap; under any other kind it turns a capture request into an S.b_2
 * packet carrying EXIF, rotated size, crop, rotation and transform. The other real path is
 * resolveFeatureGroup, which checks a session config's required and preferred features against its
 * use cases and either returns a resolved group or throws. Kind 2 makes t, g and n throw
 * UnsupportedOperationException.
 */
package app.camera;

import B1.F_2;
import B1.L_2;
import B1.q_2;
import B1.u_2;

import C.L0_2;
import C.a0_2;
import C.g0_2;
import C.m0_2;
import C.p0_2;
import C.v0_2;
import C.z0_2;

import H.p_2;

import H5.o_2;

import I.E_2;
import I.N0_2;
import I.V_2;
import I.X0_2;
import I.f0_2;
import I.t_2;
import I.v_2;
import I.w_2;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CaptureResult;
import android.os.Parcel;
import android.util.Size;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

import com.google.android.gms.internal.measurement.K1_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public class CameraDelegate implements B1.i_2, u_2, l3.i_2, E.b_2, H5.n_2, w_2, f0_2, K.e_2 {
    public static CameraDelegate instance;
    /**
     * Chooses the branch in t, g, n, processImage and toString; the shown code gives special
     * meaning to 2, 5, 14 and 17, and every other value takes the default branches.
     */
    public final int kind;

    public CameraDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * The api argument is not kept; only the kind is fixed.
     */
    public CameraDelegate(C3.b_2 api) {
        this.kind = 7;
    }

    /**
     * Registers this object's handler on the "flutter/deferredcomponent" channel, so incoming
     * calls on that channel reach onMethodCall.
     */
    public CameraDelegate(k.l_2 messenger) {
        this.kind = 14;
        K4.c_2 handler = new K4.c_2(7, this);
        new H5.p_2(messenger, "flutter/deferredcomponent", H5.w_2.b).b(handler);
        q.e_2.h().getClass();
        new HashMap<>();
    }

    @Override
    public X0_2 b() {
        return X0_2.b;
    }

    @Override
    public void close() {
    }

    @Override
    public int e() {
        return 1;
    }

    /**
     * Width and height are ignored; every kind except 2 returns a fresh q_2.
     */
    @Override
    public L_2 t(int width, int height) {
        switch (kind) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return new q_2();
        }
    }

    /**
     * Returns the timestamp unchanged, so no clock conversion is applied.
     */
    @Override
    public long j(long timestamp) {
        return timestamp;
    }

    /**
     * Kind 17 expects an S.b_2 postview packet and returns a Bitmap; every other kind expects an
     * H.d_2 capture request and returns a new S.b_2 packet.
     */
    public Object processImage(Object input) throws Exception {
        switch (kind) {
            case 17: {
                S.b_2 packet = (S.b_2) input;
                int format = packet.c;
                Object data = packet.a;
                int rotation = packet.f;
                z0_2 imageReader = null;
                try {
                    Bitmap bitmap;
                    if (format == ImageFormat.YUV_420_888) {
                        m0_2 image = (m0_2) data;
                        // Width and height swap when the rotation is a quarter turn.
                        boolean swapped = rotation % 180 != 0;
                        // Example: a 640x480 image at rotation 90 needs a 480x640 output reader.
                        int width = swapped ? image.getHeight() : image.getWidth();
                        int height = swapped ? image.getWidth() : image.getHeight();
                        imageReader = new z0_2(L.i_2.g(width, height, PixelFormat.RGBA_8888, 2));
                        // The scratch buffer is sized from the unrotated dimensions at 4 bytes per
                        // RGBA pixel, for example 640*480*4 = 1,228,800 bytes.
                        a0_2 rgbImage = ImageProcessingUtil.d(image, imageReader,
                                ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4), rotation,
                                false);
                        // The source is closed before the null check, so it is released even when
                        // conversion yields nothing.
                        image.close();
                        if (rgbImage == null) {
                            throw new g0_2("Can't covert YUV to RGB", null);
                        }
                        bitmap = L.i_2.e(rgbImage);
                        // The Bitmap is produced before the RGB image is closed, so closing it
                        // does not affect the returned bitmap.
                        rgbImage.close();
                    } else if (format == ImageFormat.JPEG || format == ImageFormat.JPEG_R) {
                        // JPEG and JPEG_R both take this decode-then-rotate path, and the
                        // error label below calls them JPEG.
                        m0_2 image = (m0_2) data;
                        Bitmap decoded = L.i_2.e(image);
                        // The source image is released right after decoding; the rotation works on
                        // the decoded bitmap only.
                        image.close();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // The filter flag is true, so the rotated copy is smoothed rather than
                        // nearest-neighbour sampled.
                        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(),
                                decoded.getHeight(), matrix, true);
                    } else {
                        // This IllegalArgumentException is not caught by the handler below, so it
                        // escapes unwrapped; the finally block still runs.
                        throw new IllegalArgumentException("Invalid postview image format : " + format);
                    }
                    return bitmap;
                } catch (UnsupportedOperationException e) {
                    // Conversion failures surface as g0_2. Any format other than YUV_420_888 is
                    // labelled JPEG.
                    String formatName = format == ImageFormat.YUV_420_888 ? "YUV" : "JPEG";
                    throw new g0_2("Can't convert " + formatName + " to bitmap", e);
                } finally {
                    // This runs on every exit, including thrown ones. The reader exists only on
                    // the YUV_420_888 path.
                    if (imageReader != null) {
                        imageReader.close();
                    }
                }
            }
            default: {
                H.d_2 request = (H.d_2) input;
                m0_2 image = request.b;
                p_2 options = request.a;
                K.i_2 exif;
                // EXIF is parsed only for formats that L.i_2.l accepts; for any other format exif
                // stays null.
                if (L.i_2.l(image.n())) {
                    try {
                        // The first plane's buffer is rewound and copied in full, capacity bytes,
                        // so parsing sees the whole encoded image.
                        ByteBuffer buffer = image.c()[0].c();
                        buffer.rewind();
                        byte[] bytes = new byte[buffer.capacity()];
                        buffer.get(bytes);
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        exif = new K.i_2(new O0.g_2(stream));
                        // Rewinding again leaves the plane at position zero for whoever reads the
                        // image next.
                        image.c()[0].c().rewind();
                    } catch (IOException e) {
                        throw new g0_2("Failed to extract EXIF data.", e);
                    }
                } else {
                    exif = null;
                }
                // When the rotation-option quirk is present, rotation is not applied here and the
                // request falls through to the pass-through packet below.
                if (P.a_2.a.g(ImageCaptureRotationOptionQuirk.class) != null) {
                    I.h_2 ignored = V_2.i;
                } else if (L.i_2.l(image.n())) {
                    K1_2.g(exif, "JPEG image must have exif.");
                    Size size = new Size(image.getWidth(), image.getHeight());
                    // The rotation still to apply is the requested rotation minus what EXIF
                    // already records; for example, requested 90 with EXIF 90 gives 0, so the size
                    // is left as it is.
                    int rotation = options.e - exif.b();
                    Size rotatedSize;
                    // Width and height are swapped only when this check on the rotation holds, so
                    // the packet describes the image after rotation.
                    if (K.t_2.d(K.t_2.k(rotation))) {
                        rotatedSize = new Size(size.getHeight(), size.getWidth());
                    } else {
                        rotatedSize = size;
                    }
                    // The matrix maps the unrotated image rectangle onto the rotated one, and the
                    // requested crop is carried through it.
                    Matrix matrix = K.t_2.a(new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight()),
                            new RectF(0.0F, 0.0F, rotatedSize.getWidth(), rotatedSize.getHeight()), rotation, false);
                    RectF mappedCrop = new RectF(options.d);
                    matrix.mapRect(mappedCrop);
                    // Rotation can leave left greater than right or top greater than bottom;
                    // sorting restores a valid rectangle before it is rounded to whole pixels.
                    mappedCrop.sort();
                    Rect cropRect = new Rect();
                    mappedCrop.round(cropRect);
                    // This path records the EXIF rotation in the packet rather than the requested
                    // rotation.
                    int exifRotation = exif.b();
                    // The request's transform is copied before the rotation is appended, so
                    // options.g itself is not modified.
                    Matrix transform = new Matrix(options.g);
                    transform.postConcat(matrix);
                    // The camera result comes from an N.c_2 tag when the image carries one;
                    // otherwise a default-kind CameraDelegate supplies UNKNOWN states and no
                    // capture result.
                    w_2 cameraResult = image.d() instanceof N.c_2 ? ((N.c_2) image.d()).a : new CameraDelegate(24);
                    image.n();
                    return new S.b_2(image, exif, image.n(), rotatedSize, cropRect, exifRotation, transform, cameraResult);
                }
                // Pass-through path: crop, rotation and transform come straight from the request,
                // and the size is the unrotated image size.
                Rect cropRect = options.d;
                w_2 cameraResult = image.d() instanceof N.c_2 ? ((N.c_2) image.d()).a : new CameraDelegate(24);
                int rotation = options.e;
                Matrix transform = options.g;
                Size size = new Size(image.getWidth(), image.getHeight());
                // Even without rotation handling, formats accepted by L.i_2.l must still carry
                // EXIF.
                if (L.i_2.l(image.n())) {
                    K1_2.g(exif, "JPEG image must have Exif.");
                }
                return new S.b_2(image, exif, image.n(), size, cropRect, rotation, transform, cameraResult);
            }
        }
    }

    @Override
    public long f() {
        return -1L;
    }

    @Override
    public void a() {
    }

    @Override
    public void g() {
        switch (kind) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    /**
     * Checks run in a fixed order and the first match wins; a use case that matches none of them
     * is UNDEFINED, and resolveFeatureGroup rejects it.
     */
    public static E.d_2 toFeatureType(L0_2 useCase) {
        return useCase instanceof v0_2 ? E.d_2.PREVIEW : useCase instanceof C.f0_2 ? E.d_2.IMAGE_CAPTURE : N.f_2.z(useCase) ? E.d_2.VIDEO_CAPTURE : useCase instanceof W.e_2 ? E.d_2.STREAM_SHARING : E.d_2.UNDEFINED;
    }

    /**
     * Set G holds required features and list D holds preferred ones. Required features are checked
     * first, then the preferred list is filtered and passed to the resolver, and the resolver's
     * G.* outcome becomes a return value or an exception.
     */
    public static E.c_2 resolveFeatureGroup(p0_2 sessionConfig, E_2 cameraInfo) {
        K4.c_2 resolver = new K4.c_2(5, cameraInfo);

        a.a_2.e("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + cameraInfo.d());
        Set set = sessionConfig.G;
        List list = sessionConfig.D;
        // A config with no required and no preferred features resolves to null instead of
        // throwing.
        if (set.isEmpty() && list.isEmpty()) {
            return null;
        }
        if (set.isEmpty() && list.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }
        List<L0_2> useCases = sessionConfig.E_3;
        // Becomes true as soon as any use case is a C.f0_2, the type toFeatureType maps to
        // IMAGE_CAPTURE.
        boolean hasImageCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (L0_2 useCase : useCases) {
                if (useCase instanceof C.f0_2) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        // Becomes true for the first preview (v0_2) or video use case; either one satisfies the
        // preview-or-video features below.
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            Iterator<L0_2> useCaseIterator = useCases.iterator();
            while (true) {
                if (!useCaseIterator.hasNext()) {
                    break;
                }
                L0_2 next = useCaseIterator.next();
                if ((next instanceof v0_2) || N.f_2.z(next)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        Object result = null;
        // The first use case with no feature type stops resolution, and it is named in the thrown
        // message.
        for (L0_2 useCase : useCases) {
            if (toFeatureType(useCase) == E.d_2.UNDEFINED) {
                result = new G.c_2(useCase);
                break;
            }
        }
        if (result == null) {
            // Each required feature is checked in turn. F.d_2 needs image capture, and F.a_2,
            // F.c_2 and F.f_2 need preview or video. The first unmet one ends the loop with a
            // G.d_2.
            Iterator<D.a_2> requiredIterator = set.iterator();
            while (true) {
                if (requiredIterator.hasNext()) {
                    D.a_2 required = requiredIterator.next();
                    if (required instanceof F.d_2) {
                        if (!hasImageCapture) {
                            result = new G.d_2(E.d_2.IMAGE_CAPTURE.toString(), required);
                            break;
                        }
                    } else if ((required instanceof F.a_2 || (required instanceof F.c_2) || (required instanceof F.f_2)) && !hasPreviewOrVideo) {
                        result = new G.d_2(E.d_2.PREVIEW + " or " + E.d_2.VIDEO_CAPTURE, required);
                        break;
                    }
                } else {
                    // Once every required feature passes, the preferred features are filtered in
                    // order: F.d_2 is kept only when image capture is present, and everything else
                    // is kept.
                    ArrayList preferred = new ArrayList();
                    Iterator preferredIterator = list.iterator();
                    while (preferredIterator.hasNext()) {
                        Object candidate = preferredIterator.next();
                        D.a_2 feature = (D.a_2) candidate;
                        if (!(feature instanceof F.d_2)) {
                            preferred.add(candidate);
                        } else if (hasImageCapture) {
                            preferred.add(candidate);
                        }
                    }
                    // Resolution starts at index 0 with an empty list of already chosen features.
                    result = resolver.g(sessionConfig, preferred, 0, CollectionsKt.emptyList());
                    break;
                }
            }
        }
        // A G.a_2 carries the group to return. G.b_2, G.c_2 and G.d_2 become
        // IllegalArgumentExceptions; for example, a required F.d_2 with only a preview gives
        // "IMAGE_CAPTURE must be added for" followed by the feature.
        if (result instanceof G.a_2) {
            E.c_2 featureGroup = ((G.a_2) result).a;
            a.a_2.e("ResolvedFeatureGroup", "resolvedFeatureGroup = " + featureGroup);
            return featureGroup;
        }
        if (result instanceof G.b_2) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (result instanceof G.c_2) {
            throw new IllegalArgumentException(((G.c_2) result).a + " is not supported");
        }
        if (result instanceof G.d_2) {
            G.d_2 missing = (G.d_2) result;
            throw new IllegalArgumentException(missing.a + " must be added for " + missing.b);
        }
        // Any other result type ends in NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    private void onConfigure(F_2 input) {
    }

    @Override
    public v_2 l() {
        return v_2.UNKNOWN;
    }

    @Override
    public I.u_2 o() {
        return I.u_2.UNKNOWN;
    }

    @Override
    public t_2 i() {
        return t_2.UNKNOWN;
    }

    /**
     * Returns null for every index.
     */
    @Override
    public I.g0_2 q(int index) {
        return null;
    }

    /**
     * Throws NameNotFoundException when the package is not installed.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public void c(String message) {
    }

    @Override
    public boolean h(N0_2 config) {
        return false;
    }

    @Override
    public boolean u(int format) {
        return false;
    }

    @Override
    public CaptureResult m() {
        return null;
    }

    /**
     * The client is cast to C3.g_2 and the task to P3.j. The callback wraps the task, and the
     * parcel carries the interface token followed by that callback's binder. It is handed to the
     * service with code 1, so the order of the two writes must match what the service reads.
     */
    @Override
    public void B(Object clientObject, Object taskObject) {
        m3.e_2 client = (C3.g_2) clientObject;
        P3.j task = (P3.j) taskObject;
        C3.e_2 service = (C3.e_2) client.t();
        C3.a_2 callback = new C3.a_2(task, 1);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        obtain.writeStrongBinder(callback);
        service.b(obtain, 1);
    }

    /**
     * Every call is answered with success(null), whatever method it names.
     */
    @Override
    public void onMethodCall(H5.m_2 call, o_2 result) {
        ((G5.i_2) result).success(null);
    }

    @Override
    public void n(F_2 input) {
        switch (kind) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    /**
     * Kind 5 prints a fixed metadata description; every other kind uses the default Object form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
            default:
                return super.toString();
        }
    }

    private void reset() {
    }
}
