/*
 * Checks that the release listener does not call its handler at once but posts the work to its
 * executor, and that the queued task later hands over the very writer that was released.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.media.ImageWriter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageReleaseListenerTest {
    @Test
    public void handsTheWriterToTheHandlerOnTheExecutor() {
        // The executor is queue::add, so nothing runs until the test runs the queued task itself.
        List<Runnable> queue = new ArrayList<>();
        List<ImageWriter> released = new ArrayList<>();
        ImageWriter writer = ImageWriter.newInstance(
                ImageReader.newInstance(4, 2, ImageFormat.PRIVATE, 2).getSurface(), 1);
        new ImageReleaseListener(queue::add, released::add).onImageReleased(writer);
        assertEquals(0, released.size());
        queue.get(0).run();
        assertEquals(1, released.size());
        assertSame(writer, released.get(0));
    }
}
