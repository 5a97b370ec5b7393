package fb.rt;

/**
 * A resource: an FB instance that belongs to a device.
 *
 */
public class Resource extends FBInstance {

    private final Device device;

    /**
     * Makes a resource of a device.
     *
     * @param device the device, or null for a resource of none
     */
    public Resource(Device device) {
        this.device = device;
    }

    /**
     * Returns the device this resource belongs to or, for a resource of
     * none, the device of its own resource.
     */
    @Override
    public Device getDevice() {
        // A resource of no device asks its own resource through FBInstance.getDevice, and gets
        // null if it has none.
        return device == null ? super.getDevice() : device;
    }

} // Resource
