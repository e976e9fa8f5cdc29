// Stand-in: an audio sink renderer.
package renderer;

public class SinkRenderer {
    public EventDispatcher eventDispatcher = new EventDispatcher();
}
