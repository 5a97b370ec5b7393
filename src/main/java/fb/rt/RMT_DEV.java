package fb.rt;

/**
 * A stand-in for the remotely managed device: a device whose manager
 * holds its resource "MGR".  It serves no management requests from
 * other machines.
 *
 */
public class RMT_DEV extends Device {

    /**
     * Makes the device and its resource "MGR".
     *
     * @param name the name of the device
     */
    public RMT_DEV(String name) {
        // Set directly, as no initialize is called here; "" is accepted.
        this.name = name;
        // The resource is made with this device, so its getDevice returns this device. add names
        // it "MGR".
        getManager().add("MGR", new Resource(this));
    }

} // RMT_DEV
