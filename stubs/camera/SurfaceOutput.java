// Stand-in: an output's request to be closed.
package camera;

import processing.Output;

public class SurfaceOutput {
    public final Output output;

    public SurfaceOutput(Output output) {
        this.output = output;
    }
}
