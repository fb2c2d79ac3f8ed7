// Stand-in for the camera library's device quirk registry; no device quirk is active here.
package devicequirks;

import java.util.ArrayList;

import quirks.Quirks;

public final class DeviceQuirkRegistry {
    public static final Quirks quirks = new Quirks(new ArrayList<>());

    private DeviceQuirkRegistry() {
    }
}
