/*
 * Runs a small FB type through the test kit as a user would. COUNTER has one event input, one
 * event output, a UINT input and output, and one input and one output declared ANY. The kit's
 * tests exercise connecting and name lookup on it, and testEvents follows one REQ event from
 * parameter and connections through to the logged CNF.
 */
package fb.example;

import fb.datatype.ANY;
import fb.datatype.ANYImpl;
import fb.datatype.INT;
import fb.datatype.UINT;
import fb.rt.AbstractAdapter;
import fb.rt.EventOutput;
import fb.rt.EventServer;
import fb.rt.FBInstance;
import fb.rt.FBInstanceTestCase;
import fb.rt.FBRManagementException;

/**
 * Tests an FB type with the kit, as a user does.
 *
 */
public class COUNTERTest extends FBInstanceTestCase {

    /**
     * An FB type: at REQ, CNT := CNT + N and OUT := IN, then CNF.
     */
    public static class COUNTER extends FBInstance {

        /** Event input. */
        public final EventServer REQ = this;

        /** Event output. */
        public final EventOutput CNF = new EventOutput();

        /** A typed input. */
        public UINT N = new UINT();

        /** An input declared ANY. */
        public ANYImpl IN = new ANYImpl(null);

        /** A typed output. */
        public UINT CNT = new UINT();

        /** An output declared ANY. */
        public ANYImpl OUT = new ANYImpl(null);

        @Override
        public EventServer eiNamed(String eiName) throws FBRManagementException {
            // REQ is the FB itself, so serving an event there runs serviceEvent below. Any other
            // name falls to the base, which throws NO_SUCH_OBJECT.
            return "REQ".equals(eiName) ? REQ : super.eiNamed(eiName);
        }

        @Override
        public EventServer eoNamed(String eoName) throws FBRManagementException {
            return "CNF".equals(eoName) ? CNF : super.eoNamed(eoName);
        }

        @Override
        public ANY ivNamed(String ivName) throws FBRManagementException {
            // The field objects themselves are returned, so connectIV checks types against them
            // and then sets the public field of the same name.
            if ("N".equals(ivName)) return N;
            if ("IN".equals(ivName)) return IN;
            return super.ivNamed(ivName);
        }

        @Override
        public ANY ovNamed(String ovName) throws FBRManagementException {
            if ("CNT".equals(ovName)) return CNT;
            if ("OUT".equals(ovName)) return OUT;
            return super.ovNamed(ovName);
        }

        @Override
        public void serviceEvent(EventServer e) {
            CNT.value += N.value;
            // IN and OUT are placeholders, so the value is copied between their bound variables;
            // both need one bound before REQ.
            OUT.copyValue(IN.value);
            CNF.serviceEvent(this);
        }
    }

    private final COUNTER fb = new COUNTER();

    @Override
    protected AbstractAdapter getFixture() {
        return fb;
    }

    @Override
    public void testGetType() throws Exception {
        assertEquals("COUNTER", fb.getType());
    }

    @Override
    public void testEvents() throws Exception {
        fb.CNF.connectTo(logger);
        // N parses to 2, within 0..65535. in is bound to IN and out to OUT, then REQ makes CNT
        // 0+2=2, copies 7 into out and fires CNF.
        fb.connectParameter("N", "2");
        UINT in = new UINT();
        in.value = 7;
        fb.connectIV("IN", in);
        UINT out = new UINT();
        fb.connectOV("OUT", out);
        fb.eiNamed("REQ").serviceEvent(null);
        checkLog(new EventServer[] {fb.CNF});
        assertEquals(2, fb.CNT.value);
        assertEquals(7, out.value);
    }

    public void testInputs() throws Exception {
        testConnectIV("N", fb.N);
        // UINT and INT differ, so once the placeholder holds one of them, bind refuses the other
        // with INVALID_OBJECT.
        testConnectIV("IN", fb.IN, new UINT(), new INT());
        testConnectIVNoException("N", fb.N);
        // 65535 is the UINT maximum; 65536 fails ANY_INT's range check and throws
        // FBDataTypeException.
        testConnectParameter("N", "1", "65535", "65536");
    }

    public void testOutputs() throws Exception {
        testConnectOV("OUT", new UINT());
        // CNT is a UINT, not a placeholder, so connectOV throws INVALID_OPERATION for it.
        testConnectOVInvalidOp("CNT", fb.CNT);
        testConnectOVNoException("OUT", new UINT());
        testConnectOVNoExceptionInvalidOp("CNT", fb.CNT);
    }

    public void testNames() throws Exception {
        testEINamed("REQ", fb.REQ);
        testEONamed("CNF", fb.CNF);
        testIVNamed("IN", fb.IN);
        testOVNamed("CNT", fb.CNT);
        testOVNamedNoException("OUT", fb.OUT);
    }

} // COUNTERTest
