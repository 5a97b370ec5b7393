package fb.datatype;

/**
 * A 16-bit signed integer: -32768..32767.
 *
 */
public class INT extends ANY_INT {

    /** Makes a variable of value 0. */
    public INT() {
        // These inclusive bounds bind initialize only; the int field can be set to anything.
        super(-32768, 32767);
    }

} // INT
