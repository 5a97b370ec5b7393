package fb.rt;

import java.util.Vector;

/**
 * An event output of an FB: each event that the FB fires through it is
 * passed on to every server joined to it, with this output as the event.
 *
 */
public class EventOutput extends AbstractEvent {

    /**
     * Servers are served in the order they were joined.
     */
    private final Vector<EventServer> servers = new Vector<EventServer>(2);

    /**
     * Joins a server, such as an FB's event input or an
     * {@link EventLogger}, to this output.
     *
     * @param server the server that is to hear this output
     */
    public void connectTo(EventServer server) {
        // Duplicates are kept: a server joined twice hears each event twice.
        servers.addElement(server);
    }

    /**
     * Fires this output: passes the event on to every joined server.
     *
     * @param e the event that fired this output; not passed on
     */
    public void serviceEvent(EventServer e) {
        for (EventServer server : servers) {
            // The incoming event is dropped. Each server gets this output, so it can tell which
            // output fired.
            server.serviceEvent(this);
        }
    }

} // EventOutput
