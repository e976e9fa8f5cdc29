// Stand-in: a controller event.
package media;

public class Event {
}
