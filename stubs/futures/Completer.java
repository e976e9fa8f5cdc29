// Stand-in: the completing side of a future.
package futures;

import java.util.concurrent.CompletableFuture;

public class Completer<T> {
    public final CompletableFuture<T> future = new CompletableFuture<>();

    public boolean set(T value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
