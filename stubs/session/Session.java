// Stand-in: a fragment session.
package session;

import core.Snapshot;

public class Session {
    public Snapshot snapshot;
}
