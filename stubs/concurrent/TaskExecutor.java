// Stand-in: the library's serial task executor.
package concurrent;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
