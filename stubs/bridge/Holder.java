// Stand-in: the holder of a renderer.
package bridge;

import renderer.SinkRenderer;

public class Holder {
    public SinkRenderer renderer = new SinkRenderer();
}
