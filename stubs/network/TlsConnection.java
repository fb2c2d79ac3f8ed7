// Stands in for a TLS connection; handshake is null before one happened.
package network;

public final class TlsConnection {
    public final TlsHandshake handshake;

    public TlsConnection(TlsHandshake handshake) {
        this.handshake = handshake;
    }
}
