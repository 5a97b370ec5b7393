package fb.datatype;

/**
 * Thrown when a literal can not give a variable its value.
 *
 */
public class FBDataTypeException extends Exception {

    /**
     * Makes the exception for a literal that is null or does not parse.
     *
     * @param literal the refused literal
     */
    public FBDataTypeException(String literal) {
        // The prefix matches FBRManagementException.INVALID_OBJECT. A null literal gives
        // "INVALID_OBJECT: null".
        super("INVALID_OBJECT: " + literal);
    }

} // FBDataTypeException
