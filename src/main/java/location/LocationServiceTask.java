/*
 * Writes the default locale's country into the service when kind is 0; other kinds do nothing.
 * getCountry can return an empty string, which hasLocation(true) rejects.
 */
package location;

import java.util.Locale;

/** Kind 0 fetches the location: the region of the device's locale. */
public final class LocationServiceTask implements Runnable {
    public final LocationService service;
    public final int kind;

    public LocationServiceTask(LocationService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.service.location = Locale.getDefault().getCountry();
        }
    }
}
