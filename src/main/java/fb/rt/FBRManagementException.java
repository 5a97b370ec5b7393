package fb.rt;

/**
 * Thrown when a management request on an FB or adapter fails.
 * Its message is the name of the failure.
 *
 */
public class FBRManagementException extends Exception {

    /** A null object, or one of the wrong type. */
    public static final FBRManagementException INVALID_OBJECT =
            new FBRManagementException("INVALID_OBJECT");

    /** A name that does not name an object. */
    public static final FBRManagementException NO_SUCH_OBJECT =
            new FBRManagementException("NO_SUCH_OBJECT");

    /** A request that can not be done on the named object. */
    public static final FBRManagementException INVALID_OPERATION =
            new FBRManagementException("INVALID_OPERATION");

    /**
     * Private, so only the three shared instances exist. Callers may compare them by identity, and
     * their stack trace comes from class loading, not from the throw.
     */
    private FBRManagementException(String message) {
        super(message);
    }

} // FBRManagementException
