/*
 * Immutable holder of one TCFData object, set once at construction.
 */
package tcf;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

/**
 * The TCF data the second layer lists.
 */
public final class TcfState {
    public final TCFData tcfData;

    public TcfState(TCFData tcfData) {
        this.tcfData = tcfData;
    }
}
