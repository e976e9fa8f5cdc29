// Stand-in: an observer of updates.
package core;

import values.Update;

public interface Observer {
    void onUpdate(Update update);
}
