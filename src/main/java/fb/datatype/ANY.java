package fb.datatype;

/**
 * The base of every variable, and of adapters.
 *
 */
public abstract class ANY {

    /**
     * Returns the name of this variable's type.
     *
     * @return the simple name of this class, such as "UINT"
     */
    public String getType() {
        // getSimpleName drops the package, so createVar can rebuild the class by prefixing
        // "fb.datatype.". A nested type such as COUNTER gives "COUNTER", which createVar can not
        // find.
        return getClass().getSimpleName();
    }

    /**
     * Tells whether this is the placeholder of a variable declared ANY.
     *
     * @return true only for an {@link ANYImpl}
     */
    public boolean isANY() {
        return false;
    }

    /**
     * Sets the value of this variable from a literal.
     *
     * @param literal the value as text
     * @throws FBDataTypeException if the literal is null or does not parse;
     * the value is then left as it was
     */
    public abstract void initialize(String literal) throws FBDataTypeException;

    /**
     * Sets the value of this variable to that of another of its type.
     *
     * @param source the variable whose value is copied
     */
    public abstract void copyValue(ANY source);

    /**
     * Returns a new variable of the same type and value as this one.
     *
     * @return the copy
     * @throws FBDataTypeException if the type is not one of fb.datatype
     */
    public ANY copy() throws FBDataTypeException {
        // The type name must map back to a class of fb.datatype with an accessible no-argument
        // constructor; copyValue then sets the value.
        ANY var = createVar(getType());
        var.copyValue(this);
        return var;
    }

    /**
     * Makes a new variable of the named type, with its initial value.
     *
     * @param type the name of a type of fb.datatype, such as "INT"
     * @return the new variable
     * @throws FBDataTypeException if there is no such type
     */
    public static ANY createVar(String type) throws FBDataTypeException {
        try {
            return (ANY) Class.forName("fb.datatype." + type)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Every reflective failure becomes this one exception, carrying the type name: no such
            // class, an abstract type such as ANY_INT, or no usable constructor.
            throw new FBDataTypeException(type);
        }
    }

} // ANY
