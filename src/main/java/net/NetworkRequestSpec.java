/*
 * Keeps both code arrays by reference, so later changes the caller makes to them show through.
 */
package net;

/**
 * The network capabilities and transports a work item asks for.
 */
public final class NetworkRequestSpec {
    public final int[] capabilities;
    public final int[] transports;

    public NetworkRequestSpec(int[] capabilities, int[] transports) {
        this.capabilities = capabilities;
        this.transports = transports;
    }
}
