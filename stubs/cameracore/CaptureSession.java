// Stand-in for a camera capture session: clean-up and the completer its closing resolves.
package cameracore;

import concurrent.Completer;

public final class CaptureSession {
    public final Completer closedCompleter = new Completer();
    public boolean cleanedUp;

    public void cleanUp() {
        cleanedUp = true;
    }
}
