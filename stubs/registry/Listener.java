// Stand-in: a registry listener.
package registry;

public interface Listener {
}
