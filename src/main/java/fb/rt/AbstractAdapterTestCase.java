package fb.rt;

import fb.datatype.ANY;
import fb.datatype.ANYImpl;
import fb.datatype.FBDataTypeException;
import fb.datatype.UINT;

import java.awt.AWTException;
import java.awt.Robot;

import junit.framework.TestCase;

/**
 * Code common to all adapter tests.
 *
 */
public abstract class AbstractAdapterTestCase extends TestCase {


    public static String LSEP = System.getProperty("line.separator");

    /**
     * The Robot constructor throws AWTException when the platform does not allow low-level input
     * control; that case yields null instead of failing class loading.
     */
    private static Robot newRobot() {
        try {
            return new Robot();
        } catch (AWTException e) {
            return null;
        }
    }

    /**
     * Created once, when the class loads, and shared by all subclasses. It may be null, so callers
     * must check before using it.
     */
    public static final Robot ROBOT = newRobot();

    public static final Robot getRobot() {
        return ROBOT;
    }

    /**
     * Returns the adapter under test.
     *
     * @return the adapter instance used by the current test case.
     */

    protected abstract AbstractAdapter getFixture();

    /**
     * Zero-length array for checkLog and checkLogSet when no event is expected. With zero length
     * there is nothing in it to change.
     */
    public static final EventServer[] NO_EVENTS = new EventServer[0];

    /**
     * JUnit 3 builds a new test-case instance for each test method, so each test starts with an
     * empty logger.
     */
    protected EventLogger logger = new EventLogger();

    public AbstractAdapterTestCase() {
        super();
    }

    /**
     * A null value yields INVALID_OBJECT even when the name is also null, so the value is checked
     * before the name. With a valid value, a bad or null name yields NO_SUCH_OBJECT.
     */
    public final void testConnectIV_0() {

        try {
            getFixture().connectIV(null, null);
            fail("Undetected null IV value");
        } catch (FBRManagementException e) {
            assertEquals("INVALID_OBJECT",e.getMessage());
        }
        try {
            getFixture().connectIV("???", new UINT());
            fail("Undetected invalid IV name: \"???\"");
        }
        catch (FBRManagementException e) {
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
       }
        try {
            getFixture().connectIV(null, new UINT());
            fail("Undetected null IV name");
        }
        catch (FBRManagementException e) {
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        }
    } // testConnectIV

    /**
     * Passes if neither call throws; nothing else is asserted.
     */
    public final void testConnectIVNoException_0() {
        getFixture().connectIVNoException(null, null);
        getFixture().connectIVNoException("???",null);
    }

    /**
     * Unlike connectIV, a null name with a null value must give NO_SUCH_OBJECT, so the name is
     * checked before the value. An FBDataTypeException here would mean the value was parsed first.
     */
    public void testConnectParameter_0() {
        try {
            getFixture().connectParameter(null,null);
            fail("Undetected null IV name");
        } catch (FBDataTypeException e) {
            fail("Unexpected DataTypeException: "+e.getMessage());
        } catch (FBRManagementException e) {
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        }
        try {
            getFixture().connectParameter("???",null);
            fail("Undetected invalid IV name: \"???\"");
        }
        catch (FBRManagementException e) {
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        } catch (FBDataTypeException e) {
            fail("Unexpected DataTypeException: "+e.getMessage());
        }
    }

    public final void testEINamed_0() {
        // The same string serves as the failure text and as the expected exception message.
        String message = "NO_SUCH_OBJECT";
        try {
            getFixture().eiNamed(null);
            fail(message);
        } catch (FBRManagementException e) {
            assertEquals(message,e.getMessage());
        }
        try {
            getFixture().eiNamed("???");
            fail(message);
        } catch (FBRManagementException e) {
            assertEquals(message,e.getMessage());
        }
    }

    public void testEONamed_0() {
        String message = "NO_SUCH_OBJECT";
        try {
            getFixture().eoNamed(null);
            fail(message);
        } catch (FBRManagementException e) {
            assertEquals(message,e.getMessage());
        }
        try {
            getFixture().eoNamed("???");
            fail(message);
        } catch (FBRManagementException e) {
            assertEquals(message,e.getMessage());
        }
    }

    public void testIVNamed_0() {
        try{
            getFixture().ivNamed(null);
            fail("Undetected null IV name");
        } catch (FBRManagementException e) {
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        }
        try{
            getFixture().ivNamed("???");
            fail("Undetected invalid IV name: \"???\"");
        } catch (FBRManagementException e) {
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        }
    }

    public final void testOVNamed_0() {
        try{
            getFixture().ovNamed(null);
            fail("Undetected null OV name");
        } catch (FBRManagementException e){
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        }
        try{
            getFixture().ovNamed("???");
            fail("Undetected invalid OV name: \"???\"");
        } catch (FBRManagementException e){
            assertEquals("NO_SUCH_OBJECT",e.getMessage());
        }
    }

    public final void testOVNamedNoException_0(){
        // The no-exception lookup reports a null or unknown name by returning null instead of
        // throwing.
        assertNull(getFixture().ovNamedNoException(null));
        assertNull(getFixture().ovNamedNoException("???"));
    }

    // The following methods are intended for use in the test methods
    // provided by derived classes.

    /**
     * Tests correct execution of {@code connectIV(ivname,var)}.
     *
     * @param ivName the name of the IV as a String
     * @param goodvar a value that can be connected to {@code ivname}
     * @param badvar a non-null value that cannot be connected to {@code ivname}
     * @throws Exception if something goes wrong
     */

    protected final void testConnectIV(
            String ivName,
            ANY iv,
            ANY goodvar,
            ANY badvar) throws Exception {

        // Step 1. Connect "goodvar" to the IV "ivname" and
        // test for correct connection.

        getFixture().connectIV(ivName,goodvar);

        // Checks by identity that the IV now holds goodvar itself, not a copy.
        this.ivIdentityTest(ivName, goodvar);

        // Step 2. Try to connect "badvar" to "ivname" and verify that the
        // attempt fails.

        try {
          getFixture().connectIV(ivName,badvar);
          fail("Uncaught bad IV");
        } catch (FBRManagementException e) {
          assertEquals("INVALID_OBJECT",e.getMessage());
          // A rejected connection must leave the earlier goodvar connection in place.
          this.ivIdentityTest(ivName,goodvar);
        }

        // Step 3. Try to connect "null" to "ivname" and verify that the
        // attempt fails.

        try {
          getFixture().connectIV(ivName,null);
          fail("Uncaught null IV");
        } catch (FBRManagementException e) {
          assertEquals("INVALID_OBJECT",e.getMessage());
          this.ivIdentityTest(ivName,goodvar);
        }
    } // testConnectIV(String,ANY,ANY,ANY)

    /**
     * Tests that using the {@code connectIVNoException} method does
     * not raise any exceptions, and that the method behaves as expected.
     *
     * @param ivName the name of the IV as a String
     * @param iv an ANY object whose copy is connected to {@code ivname}
     */

    protected final void testConnectIVNoException(
            String ivName,
            ANY iv) throws Exception {

        // Step 1. Duplicate "iv" and connect it to "ivname", then
        // check correct connection.

        AbstractAdapter fixture = getFixture();
        String ivType = iv.getType();
        ANY newvar = iv.copy();

        getFixture().connectIVNoException(ivName, newvar);

        // Compared with ==, so the IV must be the connected object itself, not a copy of it.
        assertTrue(fixture.ivNamed(ivName) == newvar);

        // A generic ANY slot accepts any data type, so the type-mismatch step has nothing to test.
        if (newvar.isANY()) return;

        // Step 2. Try connecting an IV of a different data type to
        // "ivname" and then verify that no change is made to "ivname" and
        // that no exception is thrown (done automatically).

        String badType = ivType.equals("INT") ? "UINT" : "INT";
        // badType always differs from ivType: INT maps to UINT, and every other type maps to INT.
        ANY badvar = ANY.createVar(badType);
        fixture.connectIVNoException(ivName, badvar);

        // The mismatched value must be ignored without an exception, leaving newvar connected.
        assertTrue(fixture.ivNamed(ivName) == newvar);
  } // testConnectIVNoException(String, ANY)


    /** Tests correct execution of {@code connectParameter(ivname,value)}.
     *
     * @param ivName the name of the IV as a String
     * @param initialValue an initial value for the parameter
     * @param goodValue a value that can be connected to {@code ivname}
     * @param badValue a value that cannot be connected to {@code ivname},
     * or null to skip that check
     * @throws Exception if something goes wrong.
     */

    protected final void testConnectParameter(
            String ivName,
            String initialValue,
            String goodValue,
            String badValue) throws Exception {

        // Step 1. Connect an initial value to "ivname".

        String fbType = getFixture().getType();
        String description = fbType + ".connectParameter(\"" + ivName
                + "\",\"" + initialValue + "\")";
        ANY goodvar = null;

        // The IV is fetched before any parameter is connected. Every later check compares this
        // same object, so connectParameter must change its value in place.
        ANY iv = getFixture().ivNamed(ivName);
        getFixture().connectParameter(ivName, initialValue);

        // Step 2: Connect "goodValue" to "ivname" and compare the IV
        // with a copy initialized to "goodValue".

        description = fbType + ".connectParameter(\"" + ivName
                + "\",\"" + goodValue + "\")";
        try {
            // The expected value is built by letting a copy of the IV's own type parse goodValue.
            goodvar = iv.copy();
            goodvar.initialize(goodValue);
            getFixture().connectParameter(ivName,goodValue);

            if (!iv.equals(goodvar)) {
                fail(description);
            }
        } catch (FBRManagementException e) {
            fail("FBRManagementException: "+e.getMessage()+" in "+description);
        } catch (FBDataTypeException e){
            fail("FBDataTypeException: "+e.getMessage()+" in "+description);
        }

        // Step 3. Try to connect "null" to "ivname" and verify that the
        // attempt fails.

        description = fbType + ".connectParameter(\"" + ivName + "\",null)";
        // A null value may be reported by either exception type. The data-type form must carry the
        // exact message "INVALID_OBJECT: null".
        try {
            getFixture().connectParameter(ivName, null);
            fail("Uncaught null value in " + description);
        } catch (FBDataTypeException e) {
            assertEquals("INVALID_OBJECT: null", e.getMessage());
            if (!iv.equals(goodvar)) {
                fail( "Null data changed IV value in "+description);
            }
        } catch (FBRManagementException e) {
            assertEquals("INVALID_OBJECT",e.getMessage());
            if (!iv.equals(goodvar)) {
                fail( "Null data changed IV value in "+description);
            }
        }

        // A null badValue skips the bad-value check for types where no string is invalid.
        if (badValue == null) return;

        // Step 4. Try to connect a bad value to "ivname" and verify that the
        // attempt fails.

        description = fbType + ".connectParameter(\"" + ivName + "\",\""
            + badValue + "\")";

        try {
          getFixture().connectParameter(ivName,badValue);
          fail("Uncaught bad data in "+description);
        } catch (FBDataTypeException e) {
            // Only the prefix is checked, because a data-type error may append detail after
            // INVALID_OBJECT.
            assertTrue(e.getMessage().startsWith("INVALID_OBJECT"));
            if (!iv.equals(goodvar)) {
               fail("Bad data changed IV value in "+description);
            }
         } catch (FBRManagementException e) {
            assertEquals("INVALID_OBJECT",e.getMessage());
            if (!iv.equals(goodvar)) {
               fail("Bad data changed IV value in "+description);
            }
         }
    } // testConnectParameter

    /**
     * Tests correct execution of {@code eiNamed(name)}.
     *
     * @param eiName the name of the event input to test for
     * @param ei a reference to the event input, expected result.
     * @throws Exception if something goes wrong
     */

    protected final void testEINamed(
            String eiName, EventServer ei) throws Exception {
        // Identity comparison: the lookup must return the very EventServer instance, not an equal
        // one.
        if (getFixture().eiNamed(eiName) != ei) {
            String fbType = getFixture().getType();
            fail(fbType + ".eiNamed(\"" + eiName + "\") != " + fbType
                    + '.' + eiName);
        }
    } // testEINamed

    /**
     * Tests correct execution of {@code eoNamed(name)}.
     *
     * @param eoName the name of the event output to test for
     * @param eo a reference to the event output, expected result.
     * @throws Exception if something goes wrong
     */

    protected final void testEONamed(
            String eoName, EventServer eo) throws Exception {
        if (getFixture().eoNamed(eoName) != eo) {
            String fbType = getFixture().getType();
            fail( fbType + ".eoNamed(\"" + eoName + "\") != " + fbType
                    + '.' + eoName);
        }
    } // testEONamed

    /** Tests FB-specific details of event I/O.
     *
     * @throws Exception if something goes wrong
     */

    public abstract void testEvents() throws Exception;

    /** Tests the correct execution of {@code getType()}.
     *
     * @throws Exception if something goes wrong
     */
     public abstract void testGetType() throws Exception;

    /**
     * Tests correct execution of {@code ivNamed(name)}.
     *
     * @param ivName the name of the IV as a String
     * @param iv the expected result
     * @throws Exception if something goes wrong
     */

    protected final void testIVNamed(String ivName, ANY iv) throws Exception {
        String fbType = getFixture().getType();

        try{
            if (getFixture().ivNamed(ivName) != iv) {
                fail (fbType + ".ivNamed(\"" + ivName + "\") != " + fbType
                    + '.' + ivName);
            }
        } catch(FBRManagementException e) {
            fail("FBRManagementException: " + e.getMessage()+" in "+fbType
                    + ".ivNamed(\"" + ivName + "\")");
        }
    } // testIVNamed

    /**
     * Tests correct execution of {@code ovNamed(name)}.
     *
     * @param ovName the name of the OV as a String
     * @param ov the expected result
     * @throws Exception if something goes wrong
     */

    protected final void testOVNamed(
            String ovName, ANY ov) throws Exception {
        String fbType = getFixture().getType();

        try{
            if (getFixture().ovNamed(ovName) != ov) {
                fail (fbType + ".ovNamed(\"" + ovName + "\") != " + fbType
                + '.' + ovName);
            }
        } catch(FBRManagementException e) {
            fail( "FBRManagementException: "+e.getMessage()+" in "+fbType
                    +".ovNamed(\"" + ovName + "\")");
        }
    } // testOVNamed

    /**
     * Tests correct execution of {@code ovNamedNoException(name)}.
     *
     * @param ovName the name of the OV as a String
     * @param ov the expected result
     * @throws Exception if something goes wrong
     */

    protected final void testOVNamedNoException(
            String ovName, ANY ov) throws Exception {
        String fbType = getFixture().getType();

        if (getFixture().ovNamedNoException(ovName) != ov) {
            fail(fbType + ".ovNamed(\"" + ovName + "\") != " + fbType
                    + '.' + ovName);
        }
    } // testOVNamedNoException

    /**
     * Tests that the execution of {@code ivNamed} produces an object
     * whose value and identity are those assigned to {@code iv}
     * using {@code connectIV}.
     *
     * @param ivName the name of the IV as a String
     * @param var the variable assigned to the named IV by
     * {@code connectIV}
     */

    private final void ivIdentityTest(String ivName, ANY var) throws Exception {
         // A generic ANY IV holds the connected variable in its value field; any other IV must be
         // that variable itself. Objects reporting isANY() are cast to ANYImpl here, so every such
         // IV must be an ANYImpl.
         ANY newvar = getFixture().ivNamed(ivName);

         if (newvar.isANY()) {
             assertTrue(((ANYImpl)newvar).value == var);
         } else {
           assertTrue(newvar == var);
         }
    }

    /**
     * Tests the {@code connectIV} method.
     *
     * @param ivName the IV to be connected.
     * @param iv an IV whose copy is connected to {@code ivName}.
     */

    protected final void testConnectIV(String ivName, ANY iv) throws Exception {

        AbstractAdapter fixture = getFixture();
        String ivType = iv.getType();

        // Step 1: Duplicate "iv" and connect it to "ivname", then
        // check for correct connection.

        ANY newvar = iv.copy();

        fixture.connectIV(ivName, newvar);

        assertTrue(fixture.ivNamed(ivName) == newvar);

        // Step 2. Try connecting "null" to "ivname" and verify that the
        // attempt fails.

        try {
            // Null is tried before the type mismatch, so both failure checks run against the
            // newvar connection.
            fixture.connectIV(ivName, null);
            fail("Uncaught null IV");
        } catch (FBRManagementException e) {
            assertEquals("INVALID_OBJECT",e.getMessage());
            assertTrue(fixture.ivNamed(ivName) == newvar);
        }

        // Skipped for a generic ANY, which accepts every data type.
        if (iv.isANY()) return;

        // Step 3. Try connecting an IV of a different data type to "ivname"
        // and then verify that the attempt produces an exception.

        String badType = ivType.equals("INT") ? "UINT" : "INT";
        try {
            ANY badvar = ANY.createVar(badType);
            getFixture().connectIV(ivName, badvar);
            fail("Uncaught data type conflict");
        } catch (FBRManagementException e) {
            assertEquals("INVALID_OBJECT",e.getMessage());
            assertTrue(fixture.ivNamed(ivName) == newvar);
        }
  } // testConnectIV

  /**
   * Compares an expected event log to the log of the event logger
   * associated with this test fixture.  If the expected log does
   * not agree with the actual log, the test fails with an error message.
   *
   * @param sequence expected event log
   * @throws Exception if the method fails
   */

  protected void checkLog(EventServer[] sequence) throws Exception {
      String result = logger.checkLog(sequence);
      if (!result.isEmpty()) fail(result);
  }

  /**
   * Tests whether an unordered sequence of events has been logged by
   * the event logger associated with this test, failing with an
   * error message if it has not.
   *
   * @param sequence an array of expected events
   */

  protected void checkLogSet(EventServer[] sequence) throws Exception {
      String result = logger.checkLogSet(sequence);
      if (!result.isEmpty()) fail(result);
  }

  /**
   * Tests the {@code connectOV} method.
   *
   * @param ovName the OV to be connected.
   * @param newOV an OV object with a value to be connected
   * to {@code ovName}
   */

  protected final void testConnectOV(String ovName, ANY newOV) throws Exception {

    // Step 1: Test for proper initialization of "ovname" to "newOV".
    AbstractAdapter fixture = getFixture();
    // The OV is fetched once and cast to ANYImpl. Every later step reads ov.value, so connectOV
    // must rebind the value inside this same wrapper rather than replace the OV.
    ANYImpl ov = (ANYImpl)fixture.ovNamed(ovName);
    fixture.connectOV(ovName, newOV);
    if (newOV.isANY()) {
        assertTrue(ov.value == ((ANYImpl)newOV).value);
    } else {
        assertTrue(ov.value == newOV);
    }

    // Step 2: Connect another object of the same type to "ovname" and
    // test for correct initialization

    ANY newOV2 = newOV.copy();
    fixture.connectOV(ovName,newOV2);
    if (newOV2.isANY()) {
        assertTrue(ov.value == ((ANYImpl)newOV2).value);
    } else {
        assertTrue(ov.value == newOV2);
    }

    // Step 3. Connect a placeholder ANY to ovname and test for correct
    // sharing of ownership rights.

    ANY newOV3 = newOV.copy();
    // Wraps a fresh copy in a generic ANY; connecting the wrapper must pass its inner value
    // through to the OV.
    ANYImpl newANY = new ANYImpl(newOV3);
    fixture.connectOV(ovName,newANY);
    assertTrue(ov.value == newOV3);

    // An emptied wrapper, once connected, must leave the OV unchanged and receive the OV's current
    // value. Afterwards the wrapper and the OV share newOV3.
    newANY.value = null;
    fixture.connectOV(ovName,newANY);
    assertTrue(ov.value == newOV3);
    assertTrue(newANY.value == newOV3);

    // Step 4. Try to connect null to ovname; the operation should fail.

    try {
      fixture.connectOV(ovName, null);
      fail("Uncaught null IV");
    } catch (FBRManagementException e) {
       assertEquals("INVALID_OBJECT",e.getMessage());
       // A rejected null must leave newOV3 in the OV.
       assertTrue(ov.value == newOV3);
   }

    // Step 5. Try to connect an object of the wrong data type to "ovname".

    String ovType = newOV.getType();
    // INT maps to UINT and every other type maps to INT, so the test value never matches the OV's
    // type.
    String badType = ovType.equals("INT") ? "UINT" : "INT";
    try {
        ANY badvar = ANY.createVar(badType);
        fixture.connectOV(ovName, badvar);
        fail("Uncaught data type conflict");
    } catch (FBRManagementException e) {
        assertEquals("INVALID_OBJECT",e.getMessage());
        // A rejected type must leave newOV3 in the OV.
        assertTrue(ov.value == newOV3);
    }

  } // testConnectOV


  public final void testConnectOV_0() throws Exception {
      // The exceptions are compared with the shared constants through equals, not by message. A
      // null value gives INVALID_OBJECT even with a null name.
      AbstractAdapter fixture = getFixture();
      // Test that null ANY objects are detected.
      try {
        fixture.connectOV(null,null);
        fail("Undetected null OV value");
      } catch (FBRManagementException e) {
        assertEquals(FBRManagementException.INVALID_OBJECT, e);
      }
      try {
        fixture.connectOV(null, new UINT());
        fail("Undetected null OV name");
      } catch (FBRManagementException e) {
        assertEquals(FBRManagementException.NO_SUCH_OBJECT, e);
      }
      try {
        fixture.connectOV("???", new UINT());
        fail("Undetected invalid OV name: \"???\"");
      } catch (FBRManagementException e) {
        assertEquals(FBRManagementException.NO_SUCH_OBJECT, e);
      }
  }

  /**
   * Tests that connecting a copy of {@code ov} to the named OV
   * using {@code connectOV} fails with {@code INVALID_OPERATION}.
   *
   * @param ovName the name of the OV to connect
   * @param ov the value whose copy is connected
   */

  protected final void testConnectOVInvalidOp(String ovName, ANY ov) throws Exception {
      // For outputs that refuse any connection. The message must be exactly INVALID_OPERATION.
      try {
          getFixture().connectOV(ovName, ov.copy());
          fail("INVALID_OPERATION");
        } catch (FBRManagementException e) {
          assertEquals("INVALID_OPERATION",e.getMessage());
      }
  }

  /**
   * Connects newOV, then checks that the OV wrapper holds it. For a non-generic value, it also
   * checks that a mismatched type is ignored without an exception.
   */
  protected final void testConnectOVNoException(
          String ovName, ANY newOV) throws Exception {

    AbstractAdapter fixture = getFixture();
    String ovType = newOV.getType();

    fixture.connectOVNoException(ovName, newOV);
    // Fetched after connecting. Only the wrapper's value field is compared, so the wrapper may be
    // any ANYImpl.
    ANYImpl ov = (ANYImpl)fixture.ovNamed(ovName);
    if (newOV.isANY()) {
        assertTrue(ov.value == ((ANYImpl)newOV).value);
    } else {
        assertTrue(ov.value == newOV);

        String badType = ovType.equals("INT") ? "UINT" : "INT";
        ANY badvar = ANY.createVar(badType);

        // Must be ignored silently; the assertion below confirms newOV is still connected.
        fixture.connectOVNoException(ovName, badvar);

        assertTrue(ov.value == newOV);
    }
  } // testConnectOVNoException


  /**
   * Tests that {@code connectOVNoException} with a copy of {@code ov}
   * leaves the named OV unchanged.
   *
   * @param ovName the name of the OV to connect
   * @param ov the value the named OV is expected to keep
   */

  protected final void testConnectOVNoExceptionInvalidOp(
          String ovName, ANY ov) throws Exception {
      AbstractAdapter fixture = getFixture();
      ANY newvar = ov.copy();
      // The call must neither throw nor replace the OV, which must remain the object passed in as
      // ov.
      fixture.connectOVNoException(ovName,newvar);

      assertTrue(fixture.ovNamed(ovName) == ov);
  }

  public void testCopyValue() {
      // Passes as long as a null argument does not throw.
      getFixture().copyValue(null);
  }

  /**
   * Each encode or decode call must accept null without throwing.
   */
  public void testDecode() {
      getFixture().encodeLV(null);
      getFixture().decodeLV(null);
      getFixture().encodeTag(null);
      getFixture().decodeTag(null);
  }

  public void testInitialize() throws Exception {
    AbstractAdapter fixture = getFixture();
    String oldName = "???";
    // The one-argument form must not adopt its argument as the name.
    fixture.initialize(oldName);
    assertFalse(oldName.equals(fixture.getName()));
    String newName = "FOO";
    fixture.initialize(newName,null);
    assertEquals(newName, fixture.getName());
    // Must run after FOO is set: a null name keeps the previous name rather than clearing it.
    fixture.initialize(null,null);
    assertEquals(newName,fixture.getName());
}

  public void testGetName() throws Exception {
      // Expects getFixture() to supply an adapter that has not been named yet.
      assertEquals("",getFixture().getName());
  }

  public void testToString() throws Exception {
      // Format is name, space, colon, space, type; a fixture named FOO prints as "FOO : " followed
      // by its type.
      assertEquals(getFixture().getName()+" : "+getFixture().getType(),
                    getFixture().toString());
  }


  public void testConnectTo(){
      // Passes as long as connecting to null does not throw.
      getFixture().connectTo(null);
  }

} // AbstractAdapterTestCase
