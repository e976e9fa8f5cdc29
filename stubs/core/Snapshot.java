// Stand-in: a saved-state snapshot.
package core;

public class Snapshot {
}
