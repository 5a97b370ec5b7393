package fb.rt;

import java.util.HashMap;

/**
 * The manager of a device: it holds the device's FB instances by name.
 *
 */
public class DeviceManager {

    private final HashMap<String, FBInstance> instances =
            new HashMap<String, FBInstance>();

    /**
     * Returns the named FB instance of the device.
     *
     * @param fbName the name of the instance
     * @return the instance
     * @throws FBRManagementException NO_SUCH_OBJECT if there is none
     */
    public FBInstance fbNamed(String fbName) throws FBRManagementException {
        // A null name is looked up like any other; it finds nothing unless an instance was added
        // under null.
        FBInstance fb = instances.get(fbName);
        if (fb == null) throw FBRManagementException.NO_SUCH_OBJECT;
        return fb;
    }

    /* Names an FB instance and adds it to the device. */
    void add(String fbName, FBInstance fb) {
        // The name is set directly, without initialize, so the instance gets no resource from
        // this.
        fb.name = fbName;
        // A second add under the same name replaces the first instance in the map.
        instances.put(fbName, fb);
    }

} // DeviceManager
