// Stand-in: a registry.
package registry;

public class Registry {
}
