package fb.rt;

/**
 * Shared tests for every FBInstance fixture. The status codes are not numbered in declaration
 * order: OVERFLOW is 3 and DIVISION_BY_0 is 4, INVALID_SUBSCRIPT is 12 and ARRAY_SIZE_ERROR is 13.
 */
public abstract class FBInstanceTestCase extends AbstractAdapterTestCase {
	
	/** The Constant OK. */
	public static final String OK = String.valueOf(0);
	
	/** The Constant INHIBITED. */
	public static final String INHIBITED = String.valueOf(1);
	
	/** The Constant TYPE_CONVERSION_ERROR. */
	public static final String TYPE_CONVERSION_ERROR = String.valueOf(2);
	
	/** The Constant DIVISION_BY_0. */
	public static final String DIVISION_BY_0 = String.valueOf(4);
	
	/** The Constant OVERFLOW. */
	public static final String OVERFLOW = String.valueOf(3);
	
	/** The Constant SELECTOR_OUT_OF_RANGE. */
	public static final String SELECTOR_OUT_OF_RANGE = String.valueOf(5);
	
	/** The Constant INVALID_CHAR_POSITION. */
	public static final String INVALID_CHAR_POSITION = String.valueOf(6);
	
	/** The Constant STRING_TOO_LONG. */
	public static final String STRING_TOO_LONG = String.valueOf(7);
	
	/** The Constant INVALID_SFC_DIVERGE. */
	public static final String INVALID_SFC_DIVERGE = String.valueOf(8);
	
	/** The Constant ACTION_CONTROL_CONTENTION. */
	public static final String ACTION_CONTROL_CONTENTION = String.valueOf(9);
	
	/** The Constant FUNCTION_FAILURE. */
	public static final String FUNCTION_FAILURE = String.valueOf(10);
	
	/** The Constant ITERATION_FAILURE. */
	public static final String ITERATION_FAILURE = String.valueOf(11);
	
	/** The Constant ARRAY_SIZE_ERROR. */
	public static final String ARRAY_SIZE_ERROR = String.valueOf(13);
	
	/** The Constant INVALID_SUBSCRIPT. */
	public static final String INVALID_SUBSCRIPT = String.valueOf(12);

	
	/**
	 * Test method for 'fb.rt.FBInstance.initialize(String, Resource)'
	 */
	@Override
	public void testInitialize() throws Exception {
		FBInstance instance = (FBInstance) getFixture();
		// An INVALID_OPERATION failure is accepted, but the name, resource and device checks below
		// must still hold.
		try {
			instance.initialize(null, null);
		} catch (FBRManagementException e) {
			assertEquals("INVALID_OPERATION", e.getMessage());
		}
		// A null name is stored as the empty string.
		assertEquals("", instance.getName());
		assertNull(instance.getResource());
		if (instance instanceof Device) assertTrue(instance == instance.getDevice());
		else assertNull(instance.getDevice());
		try {
			instance.initialize("TEST", null);
		} catch (FBRManagementException e) {
			assertEquals("INVALID_OPERATION", e.getMessage());
		}
		assertEquals("TEST", instance.getName());
		assertNull(instance.getResource());
		if (instance instanceof Device) assertTrue(instance == instance.getDevice());
		else assertNull(instance.getDevice());
		// A later null name leaves the earlier name "TEST" in place.
		try {
			instance.initialize(null, null);
		} catch (FBRManagementException e) {
			assertEquals("INVALID_OPERATION", e.getMessage());
		}
		assertEquals("TEST", instance.getName());
		assertNull(instance.getResource());
		if (instance instanceof Device) assertTrue(instance == instance.getDevice());
		else assertNull(instance.getDevice());
		Device device = new RMT_DEV("");
		Resource resource = (Resource) device.getManager().fbNamed("MGR");
		try {
			instance.initialize("TEST2", resource);
			assertTrue(instance.getResource() == resource);
			if (instance instanceof Device) assertTrue(instance == instance.getDevice());
			else assertTrue(instance.getDevice() == device);
		} catch (FBRManagementException e) {
			assertEquals("INVALID_OPERATION", e.getMessage());
		}
		assertEquals("TEST2", instance.getName());
	}

	/**
	 * Test method for 'fb.rt.FBInstance.start()'
	 */
	public void testStart() throws Exception {
		FBInstance fb = (FBInstance) getFixture();
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.start();
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.start();
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.stop(); // go in stopped state
		assertEquals(FB_STATE.STOPPED, fb.getState());
		fb.start();
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.kill(); // go in killed state
		assertEquals(FB_STATE.KILLED, fb.getState());
		// Once KILLED, start has no effect until reset returns the block to DORMANT.
		fb.start(); // no change
		assertEquals(FB_STATE.KILLED, fb.getState());
		fb.reset();
		fb.start();
	}

	/**
	 * Test method for 'fb.rt.FBInstance.stop()'
	 */
	public void testStop() throws Exception {
		FBInstance fb = (FBInstance) getFixture();
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.stop(); // no change
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.start(); // => ACTIVE
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.stop(); // => STOPPED
		assertEquals(FB_STATE.STOPPED, fb.getState());
		fb.stop(); // no change
		assertEquals(FB_STATE.STOPPED, fb.getState());
		fb.start(); // => ACTIVE
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.kill(); // => KILLED
		assertEquals(FB_STATE.KILLED, fb.getState());
		fb.stop(); // => KILLED
		assertEquals(FB_STATE.KILLED, fb.getState());
		fb.reset();
		fb.start();
		fb.stop();
	}

	/**
	 * Test method for 'fb.rt.FBInstance.kill()'
	 */
	public void testKill() throws Exception {
		FBInstance fb = (FBInstance) getFixture();
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.kill(); // no change
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.start(); // => ACTIVE
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.kill(); // => KILLED
		assertEquals(FB_STATE.KILLED, fb.getState());
		fb.kill(); // no change
		assertEquals(FB_STATE.KILLED, fb.getState());
		fb.reset();
		fb.start();
		fb.stop(); // => STOPPED
		assertEquals(FB_STATE.STOPPED, fb.getState());
		// kill acts only on an ACTIVE block, so a STOPPED one stays STOPPED.
		fb.kill(); // no change
		assertEquals(FB_STATE.STOPPED, fb.getState());
		fb.reset();
		fb.start();
		fb.kill();
	}

	/**
	 * Test method for 'fb.rt.FBInstance.serviceEvent(EventServer server)'
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void testServiceEvent() throws Exception {
		Class[] parameterClasses = new Class[1];
		parameterClasses[0] = EventServer.class;
		FBInstance fbInstance = (FBInstance) getFixture();
		Class cls = fbInstance.getClass();
		// getDeclaredMethod sees only methods declared in that exact class, so the loop climbs the
		// hierarchy by hand. If any class below FBInstance declares serviceEvent(EventServer), the
		// test returns without calling it. The cast above makes the fixture an FBInstance, so the
		// climb always stops there.
		while (!cls.equals(FBInstance.class)) {
			try {
				cls.getDeclaredMethod("serviceEvent", parameterClasses);
				// ok : not the method from FBInstance
				return;
			} catch(NoSuchMethodException nsme) {
				cls = cls.getSuperclass();
			}
		}
		// we can reach this point only when no special method was overridden in subclass
		fbInstance.serviceEvent(fbInstance);
	}

	/**
	 * Test method for 'fb.rt.FBInstance.reset()'
	 */
	public void testReset() throws Exception {
		FBInstance fb = (FBInstance) getFixture();
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.reset(); // no change
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.start(); // => ACTIVE
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		// reset changes only a KILLED or STOPPED block, and both return to DORMANT.
		fb.reset(); // no change
		assertEquals(FB_STATE.ACTIVE, fb.getState());
		fb.kill(); // => KILLED
		fb.reset(); // => DORMANT
		assertEquals(FB_STATE.DORMANT, fb.getState());
		fb.start(); // => ACTIVE
		fb.stop(); // => STOPPED
		assertEquals(FB_STATE.STOPPED, fb.getState());
		fb.reset(); // => DORMANT
		assertEquals(FB_STATE.DORMANT, fb.getState());
	}

	/**
	 * Test method for 'fb.rt.FBInstance.toString()'
	 */
	@Override
	public void testToString() throws Exception {
		FB_STATE state = ((FBInstance) getFixture()).state;
		// The expected form is "name : type [STATE]", with state.value indexing the state's name
		// table.
		assertEquals(getFixture().getName() + " : " + getFixture().getType() + " [" + state.getValues()[state.value] + ']' , getFixture().toString());
	}

	/**
	 * Test method for 'fb.rt.FBInstance.getECState()'
	 */
	public void testGetECState() {
		FBInstance fb = (FBInstance) getFixture();
		assertEquals(fb.eccState, fb.getECState());
	}

}
