package fb.rt;

/**
 * The base of function block types.  An FB type overrides
 * {@link #serviceEvent} to serve the events at its inputs, and
 * the methods that name its events and variables.
 *
 */
public class FBInstance extends AbstractAdapter implements EventServer {

    /** The management state. */
    protected FB_STATE state = new FB_STATE();

    /** The index of the ECC state, set by the FB type's own code. */
    protected int eccState = 0;

    /**
     * Set only by initialize; stays null until then.
     */
    private Resource resource;

    /** Also keeps the resource, which may be null. */
    @Override
    public void initialize(String name, Resource resource)
            throws FBRManagementException {
        super.initialize(name, resource);
        // Set even when the name is null, so initialize(null, r) changes the resource and keeps
        // the name.
        this.resource = resource;
    }

    /**
     * Returns the resource given to {@link #initialize(String, Resource)}.
     *
     * @return the resource, or null
     */
    public Resource getResource() {
        return resource;
    }

    /**
     * Returns the device of this FB's resource.
     *
     * @return the device, or null if there is no resource
     */
    public Device getDevice() {
        // A plain FB reaches its device through its resource; Device and Resource override this.
        return resource == null ? null : resource.getDevice();
    }

    /**
     * Returns the management state.
     *
     * @return 0 DORMANT, 1 ACTIVE, 2 STOPPED or 3 KILLED
     */
    public short getState() {
        return state.value;
    }

    /**
     * Returns the index of the ECC state.
     *
     * @return the index, 0 at start
     */
    public int getECState() {
        return eccState;
    }

    /** Makes this FB ACTIVE, unless it is KILLED. */
    public void start() {
        // KILLED holds against start: only reset leaves it.
        if (state.value != FB_STATE.KILLED) state.value = FB_STATE.ACTIVE;
    }

    /** Makes an ACTIVE FB STOPPED. */
    public void stop() {
        // Only an ACTIVE FB can stop.
        if (state.value == FB_STATE.ACTIVE) state.value = FB_STATE.STOPPED;
    }

    /** Makes an ACTIVE FB KILLED. */
    public void kill() {
        // Only an ACTIVE FB can be killed.
        if (state.value == FB_STATE.ACTIVE) state.value = FB_STATE.KILLED;
    }

    /** Makes a STOPPED or KILLED FB DORMANT. */
    public void reset() {
        // An ACTIVE FB must be stopped or killed before a reset. A DORMANT FB stays DORMANT.
        if (state.value != FB_STATE.ACTIVE) state.value = FB_STATE.DORMANT;
    }

    /**
     * Serves an event at one of this FB's event inputs.  The base has
     * none, and ignores the event.
     *
     * @param e the event input, or the event output that fired it
     */
    public void serviceEvent(EventServer e) {
    }

    @Override
    public String toString() {
        // state.value indexes the names, so it must stay 0..3. An ACTIVE COUNTER named C1 shows
        // "C1 : COUNTER [ACTIVE]".
        return super.toString() + " [" + state.getValues()[state.value] + "]";
    }

} // FBInstance
