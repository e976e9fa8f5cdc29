// Stand-in: a registry source.
package registry;

public class Source {
    public boolean started;

    public void start() {
        started = true;
    }
}
