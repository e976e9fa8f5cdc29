// Stand-in: an audio source.
package sound;

import registry.Registry;

public class AudioSource {
    // 1 configured, 2 started, 3 released (0 unset).
    public int state;
    public Registry registry;
    public Monitor monitor = new Monitor();
    public AudioStream stream = new AudioStream();
    public double amplitude;
    public boolean cleanedUp;

    public void setRegistry(Registry registry) {
        this.registry = registry;
    }

    public void cleanUp() {
        cleanedUp = true;
    }

    public void setState(int state) {
        this.state = state;
    }
}
