// Stand-in: a media controller.
package media;

import functions.Consumer;

public class Controller {
    public Consumer<Event> eventConsumer;
}
