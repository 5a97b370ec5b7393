package fb.rt;

/**
 * Anything that an event can be passed to: an FB's event input, an
 * event output, or an {@link EventLogger}.
 *
 */
public interface EventServer {

    /**
     * Serves an event.
     *
     * @param e the event: the event output or input that passes it on
     */
    void serviceEvent(EventServer e);

} // EventServer
