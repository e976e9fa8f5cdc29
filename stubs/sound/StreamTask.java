// Stand-in: a kind-dispatch audio stream task (kind 3: release).
package sound;

public final class StreamTask implements Runnable {
    final AudioStream stream;
    final int kind;

    public StreamTask(AudioStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                stream.closed = true;
                return;
        }
    }
}
