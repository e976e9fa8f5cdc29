// Stand-in: a call registry.
package core;

public class CallRegistry extends PendingCalls {
}
