package fb.datatype;

/**
 * The base of the integer types: a value within the range of the type,
 * written as a decimal literal.
 *
 */
public abstract class ANY_INT extends ANY {

    /** The value of this variable. */
    public int value;

    /**
     * Inclusive bounds, checked only by initialize.
     */
    private final int min;

    private final int max;

    /**
     * Makes a variable of value 0.
     *
     * @param min the least value of the type
     * @param max the greatest value of the type
     */
    protected ANY_INT(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void initialize(String literal) throws FBDataTypeException {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text, so
            // both reach the single throw below.
            int v = Integer.parseInt(literal);
            // For UINT, "65535" is kept and "65536" refused, leaving value as it was.
            if (v >= min && v <= max) {
                value = v;
                return;
            }
        } catch (NumberFormatException e) {
            // falls through to the exception below
        }
        throw new FBDataTypeException(literal);
    }

    @Override
    public void copyValue(ANY source) {
        // The source must be an ANY_INT. Only the int is taken; the range of this type is not
        // checked here.
        value = ((ANY_INT) source).value;
    }

    /** Variables are equal when they have the same type and value. */
    @Override
    public boolean equals(Object o) {
        // Comparing classes keeps an INT 5 apart from a UINT 5.
        return o != null && o.getClass() == getClass()
                && ((ANY_INT) o).value == value;
    }

    @Override
    public int hashCode() {
        // Equal variables have equal values, so this agrees with equals.
        return value;
    }

} // ANY_INT
