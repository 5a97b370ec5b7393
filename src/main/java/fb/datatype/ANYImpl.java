package fb.datatype;

import java.util.Objects;

/**
 * The placeholder of an input or output declared ANY: it holds the
 * variable of a real type that is bound to it.
 *
 */
public class ANYImpl extends ANY {

    /** The bound variable, null until one is bound. */
    public ANY value;

    /**
     * Makes a placeholder.
     *
     * @param value the bound variable, or null
     */
    public ANYImpl(ANY value) {
        this.value = value;
    }

    /**
     * connectIV and connectOV use this, not instanceof, to tell a placeholder from a variable of a
     * real type.
     */
    @Override
    public boolean isANY() {
        return true;
    }

    /** Sets the value of the bound variable from a literal. */
    @Override
    public void initialize(String literal) throws FBDataTypeException {
        // The placeholder holds no value itself: the bound variable takes the literal.
        value.initialize(literal);
    }

    /** Copies the value of {@code source} to the bound variable. */
    @Override
    public void copyValue(ANY source) {
        value.copyValue(source);
    }

    /** Returns a new placeholder bound to a copy of the bound variable. */
    @Override
    public ANY copy() throws FBDataTypeException {
        // The copy never shares the bound variable, and an unbound placeholder copies to an
        // unbound one.
        return new ANYImpl(value == null ? null : value.copy());
    }

    /** Two placeholders are equal when their bound variables are. */
    @Override
    public boolean equals(Object o) {
        // Only the bound variables count, so two unbound placeholders are equal; hashCode hashes
        // the same field to agree.
        return o instanceof ANYImpl && Objects.equals(value, ((ANYImpl) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

} // ANYImpl
