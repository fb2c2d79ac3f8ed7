// Stands in for a TLS handshake record: the certificates it carried.
package network;

import java.security.cert.Certificate;
import java.util.List;

public final class TlsHandshake {
    private final List<Certificate> certificates;

    public TlsHandshake(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public List<Certificate> certificates() {
        return certificates;
    }
}
