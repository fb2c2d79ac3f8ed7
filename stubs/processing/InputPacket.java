// Stand-in for the camera library's image capture input: the packet and the JPEG quality.
package processing;

import packets.ImagePacket;

public final class InputPacket {
    public final ImagePacket packet;
    public final int jpegQuality;

    public InputPacket(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
