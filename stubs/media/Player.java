// Stand-in: a recorder's player.
package media;

public class Player {
    public double audioAmplitude;
}
