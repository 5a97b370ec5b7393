package fb.rt;

/**
 * The base of the event servers that are neither FBs nor adapters,
 * such as {@link EventOutput} and {@link EventLogger}.
 *
 */
public abstract class AbstractEvent implements EventServer {

} // AbstractEvent
