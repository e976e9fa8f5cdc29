// Stand-in: the messaging plugin's background executor.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import functions.Consumer;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundExecutor {
    public Consumer<Intent> backgroundHandler;

    public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
        backgroundHandler.accept(intent);
        if (latch != null) {
            // Counts down at once, not after Dart replies.
            latch.countDown();
        }
    }
}
