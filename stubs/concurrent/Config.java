// Stand-in: the camera and GL executor.
package concurrent;

import java.util.concurrent.Executor;

public interface Config extends Executor {
}
