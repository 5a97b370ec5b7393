package fb.rt;

import fb.datatype.ANY;
import fb.datatype.ANYImpl;
import fb.datatype.FBDataTypeException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The base of adapters and function blocks.  The base knows no names:
 * a type answers the names of its own events and variables by overriding
 * {@link #eiNamed}, {@link #eoNamed}, {@link #ivNamed} and {@link #ovNamed},
 * and passes the other names on to these.  It holds each input variable
 * in a public field of the input's name, which {@link #connectIV} sets.
 *
 */
public abstract class AbstractAdapter extends ANY {

    /**
     * Starts as "" rather than null, so getName and toString never show "null" before a name is
     * given.
     */
    String name = "";

    /**
     * Gives this adapter its name and the resource that holds it.
     *
     * @param name the new name, or null to keep the old one
     * @param resource the resource, or null
     * @throws FBRManagementException if a type refuses the operation
     */
    public void initialize(String name, Resource resource)
            throws FBRManagementException {
        // A null name keeps the old one, so a subclass can change other state, such as the
        // resource, without renaming.
        if (name != null) this.name = name;
    }

    /**
     * An adapter has no value literal: this changes nothing, not even
     * the name.
     */
    @Override
    public void initialize(String literal) {
    }

    /** An adapter has no value of its own: nothing is copied. */
    @Override
    public void copyValue(ANY source) {
    }

    /** An adapter has no value of its own: nothing is written. */
    public void encodeLV(DataOutputStream out) {
    }

    /** An adapter has no value of its own: nothing is read. */
    public void decodeLV(DataInputStream in) {
    }

    /** An adapter has no value of its own: no tag is written. */
    public void encodeTag(DataOutputStream out) {
    }

    /** An adapter has no value of its own: no tag is read. */
    public void decodeTag(DataInputStream in) {
    }

    /**
     * Joins this adapter to its peer.  The base has no events or
     * variables to join, so it does nothing; a type that has them
     * overrides this.
     *
     * @param peer the adapter to join, or null
     */
    public void connectTo(AbstractAdapter peer) {
    }

    /**
     * Returns the name given by {@link #initialize(String, Resource)}.
     *
     * @return the name, "" until one is given
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Messages show this, e.g. "C1 : COUNTER" for a COUNTER named C1.
        return name + " : " + getType();
    }

    /**
     * Returns the named event input.
     *
     * @param eiName the name of the event input
     * @return the event input
     * @throws FBRManagementException NO_SUCH_OBJECT, as the base knows
     * no names
     */
    public EventServer eiNamed(String eiName) throws FBRManagementException {
        // Each type answers its own names and passes the rest to super, so an unknown name ends
        // here. The same holds for the three lookups below.
        throw FBRManagementException.NO_SUCH_OBJECT;
    }

    /**
     * Returns the named event output.
     *
     * @param eoName the name of the event output
     * @return the event output
     * @throws FBRManagementException NO_SUCH_OBJECT, as the base knows
     * no names
     */
    public EventServer eoNamed(String eoName) throws FBRManagementException {
        throw FBRManagementException.NO_SUCH_OBJECT;
    }

    /**
     * Returns the named input variable.
     *
     * @param ivName the name of the input
     * @return the input variable
     * @throws FBRManagementException NO_SUCH_OBJECT, as the base knows
     * no names
     */
    public ANY ivNamed(String ivName) throws FBRManagementException {
        throw FBRManagementException.NO_SUCH_OBJECT;
    }

    /**
     * Returns the named output variable.
     *
     * @param ovName the name of the output
     * @return the output variable
     * @throws FBRManagementException NO_SUCH_OBJECT, as the base knows
     * no names
     */
    public ANY ovNamed(String ovName) throws FBRManagementException {
        throw FBRManagementException.NO_SUCH_OBJECT;
    }

    /**
     * Returns the named output variable, or null if there is none.
     *
     * @param ovName the name of the output
     * @return the output variable, or null
     */
    public ANY ovNamedNoException(String ovName) {
        try {
            // Only FBRManagementException becomes null; any other throwable passes through.
            return ovNamed(ovName);
        } catch (FBRManagementException e) {
            return null;
        }
    }

    /**
     * Connects a variable to the named input, so that the input is that
     * very variable.  For an input declared ANY, a variable of a real type
     * is bound to the input's placeholder instead.
     *
     * @param ivName the name of the input
     * @param newIV the variable to connect
     * @throws FBRManagementException INVALID_OBJECT for a null variable or
     * one of the wrong type, NO_SUCH_OBJECT for an unknown name; the input
     * is then left as it was
     */
    public void connectIV(String ivName, ANY newIV)
            throws FBRManagementException {
        // This is checked before the lookup, so a null variable gives INVALID_OBJECT even for an
        // unknown name.
        if (newIV == null) throw FBRManagementException.INVALID_OBJECT;
        // An unknown name throws here, before anything changes.
        ANY iv = ivNamed(ivName);
        // A placeholder passed for a placeholder input falls to the type test. Both report
        // "ANYImpl", so the field is replaced by the new placeholder.
        if (iv.isANY() && !newIV.isANY()) {
            bind((ANYImpl) iv, newIV);
        } else if (!iv.getType().equals(newIV.getType())) {
            throw FBRManagementException.INVALID_OBJECT;
        } else {
            try {
                // getField sees only public fields, so the input must be a public, non-final field
                // named exactly as the input. Otherwise INVALID_OPERATION is thrown.
                getClass().getField(ivName).set(this, newIV);
            } catch (ReflectiveOperationException e) {
                throw FBRManagementException.INVALID_OPERATION;
            }
        }
    }

    /**
     * Does as {@link #connectIV}, but leaves the input as it was
     * instead of throwing.
     *
     * @param ivName the name of the input
     * @param newIV the variable to connect
     */
    public void connectIVNoException(String ivName, ANY newIV) {
        try {
            connectIV(ivName, newIV);
        } catch (FBRManagementException e) {
            // refused: the input is left as it was
        }
    }

    /**
     * Sets the value of the named input from a literal.
     *
     * @param ivName the name of the input
     * @param value the value as a literal
     * @throws FBRManagementException NO_SUCH_OBJECT for an unknown name
     * @throws FBDataTypeException for a null literal or one that does not
     * parse; the input is then left as it was
     */
    public void connectParameter(String ivName, String value)
            throws FBRManagementException, FBDataTypeException {
        // The input keeps its identity, and only its value changes. For a placeholder, the bound
        // variable takes the value.
        ivNamed(ivName).initialize(value);
    }

    /**
     * Connects a variable to the named output, which must be declared ANY:
     * the variable, or the variable bound to it if it is a placeholder,
     * becomes the output's value.  A placeholder with nothing bound to it
     * is given the output's value instead, so that both share it.
     *
     * @param ovName the name of the output
     * @param newOV the variable to connect
     * @throws FBRManagementException INVALID_OBJECT for a null variable or
     * one of another type than the output's value, NO_SUCH_OBJECT for an
     * unknown name, INVALID_OPERATION for an output of a real type; the
     * output is then left as it was
     */
    public void connectOV(String ovName, ANY newOV)
            throws FBRManagementException {
        // Checked before the lookup, as in connectIV.
        if (newOV == null) throw FBRManagementException.INVALID_OBJECT;
        ANY ov = ovNamed(ovName);
        // An output of a real type can not be rebound; only a placeholder output can.
        if (!ov.isANY()) throw FBRManagementException.INVALID_OPERATION;
        if (!newOV.isANY()) {
            // The caller's variable becomes the output's value, so the FB writes straight into it.
            bind((ANYImpl) ov, newOV);
        } else if (((ANYImpl) newOV).value == null) {
            ((ANYImpl) newOV).value = ((ANYImpl) ov).value;
        } else {
            // The caller's placeholder stays as it is; the variable bound to it is bound to the
            // output as well.
            bind((ANYImpl) ov, ((ANYImpl) newOV).value);
        }
    }

    /**
     * Does as {@link #connectOV}, but leaves the output as it was
     * instead of throwing.
     *
     * @param ovName the name of the output
     * @param newOV the variable to connect
     */
    public void connectOVNoException(String ovName, ANY newOV) {
        try {
            connectOV(ovName, newOV);
        } catch (FBRManagementException e) {
            // refused: the output is left as it was
        }
    }

    /*
     * Binds a variable to a placeholder, unless the placeholder already
     * holds one of another type.
     */
    private static void bind(ANYImpl any, ANY var)
            throws FBRManagementException {
        // An unbound placeholder takes any type. Once a UINT is bound, only another UINT can
        // replace it.
        if (any.value != null && !any.value.getType().equals(var.getType())) {
            throw FBRManagementException.INVALID_OBJECT;
        }
        // The variable is shared, not copied: writes through the placeholder reach the caller's
        // variable.
        any.value = var;
    }

} // AbstractAdapter
