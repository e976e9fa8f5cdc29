package app.imaging;

import concurrent.TaskExecutor;

import android.media.ImageWriter;

import androidx.annotation.NonNull;

import support.ImageReleaseHandler;

/**
 * A listener that receives a callback when an image from an {@link ImageWriter} is released.
 */
public final class ImageReleaseListener implements ImageWriter.OnImageReleasedListener {
    @NonNull
    public final TaskExecutor mExecutor;
    @NonNull
    public final ImageReleaseHandler mListener;

    public ImageReleaseListener(@NonNull TaskExecutor executor, @NonNull ImageReleaseHandler listener) {
        mExecutor = executor;
        mListener = listener;
    }

    @Override
    public final void onImageReleased(@NonNull ImageWriter writer) {
        // The writer's callback is handed off to mExecutor, so the handler runs there rather than
        // on the thread that delivered it.
        mExecutor.execute(() -> mListener.onImageReleased(writer));
    }
}
