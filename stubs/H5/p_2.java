// Stand-in: the Flutter method channel.
package H5;

public class p_2 {
    final k.l_2 messenger;
    final String name;

    /**
     * The codec argument is dropped here; Flutter's MethodChannel uses its codec to decode calls
     * and encode results.
     */
    public p_2(k.l_2 messenger, String name, w_2 codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(n_2 handler) {
        messenger.handlers.put(name, handler);
    }
}
