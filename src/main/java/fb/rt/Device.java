package fb.rt;

/**
 * A device: an FB instance whose FB instances, its resources, its
 * manager finds by name.
 *
 */
public class Device extends FBInstance {

    /**
     * Made with the device, so getManager never returns null.
     */
    private final DeviceManager manager = new DeviceManager();

    /** A device is its own device. */
    @Override
    public Device getDevice() {
        // A device finds itself, with no resource.
        return this;
    }

    /**
     * Returns the manager of this device.
     *
     * @return the manager
     */
    public DeviceManager getManager() {
        return manager;
    }

} // Device
