package fb.datatype;

/**
 * A 16-bit unsigned integer: 0..65535.
 *
 */
public class UINT extends ANY_INT {

    /** Makes a variable of value 0. */
    public UINT() {
        // 65535 fits in the int field as it is; initialize refuses 65536.
        super(0, 65535);
    }

} // UINT
