package fb.rt;

/**
 * Tests an adapter that is not an FB with the kit.
 *
 */
public class AdapterTest extends AbstractAdapterTestCase {

    /** An adapter type with no events or variables. */
    static class PLUG extends AbstractAdapter {
    }

    /**
     * PLUG overrides nothing, so every name lookup gives NO_SUCH_OBJECT.
     */
    private final PLUG adapter = new PLUG();

    @Override
    protected AbstractAdapter getFixture() {
        return adapter;
    }

    @Override
    public void testGetType() throws Exception {
        // The nested class reports only its own simple name.
        assertEquals("PLUG", adapter.getType());
    }

    @Override
    public void testEvents() throws Exception {
        // PLUG has no event outputs, so nothing can be logged.
        checkLog(NO_EVENTS);
    }

} // AdapterTest
