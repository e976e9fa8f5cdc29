// Stand-in: a subscriber.
package media;

public class Subscriber {
}
