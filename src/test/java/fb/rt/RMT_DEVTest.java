package fb.rt;

/**
 * Tests the remotely managed device with the kit: the Device branch
 * of testInitialize.
 *
 */
public class RMT_DEVTest extends FBInstanceTestCase {

    /**
     * The empty name is accepted.
     */
    private final RMT_DEV device = new RMT_DEV("");

    @Override
    protected AbstractAdapter getFixture() {
        return device;
    }

    @Override
    public void testGetType() throws Exception {
        assertEquals("RMT_DEV", device.getType());
    }

    @Override
    public void testEvents() throws Exception {
        // The device has no event outputs of its own to log.
        checkLog(NO_EVENTS);
    }

} // RMT_DEVTest
