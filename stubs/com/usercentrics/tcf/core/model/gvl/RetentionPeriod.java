// Stands in for the vendor list's retention periods (days by purpose id).
package com.usercentrics.tcf.core.model.gvl;

import java.util.Map;

public final class RetentionPeriod {
    public final Map periods;

    public RetentionPeriod(Map periods) {
        this.periods = periods;
    }
}
