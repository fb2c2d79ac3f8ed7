// Stand-in for the billing report service: records each reported session and stores its time.
package billing;

import java.util.ArrayList;
import java.util.List;

import storage.LocalStorage;
import storage.StorageKey;

public final class BillingService {
    public final LocalStorage localStorage;
    public final List<String> reportedSessions = new ArrayList<>();

    public BillingService(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    public void reportSession(String sessionId, long timeMillis) {
        this.reportedSessions.add(sessionId);
        this.localStorage.keyValueStore.put(StorageKey.SESSION_TIMESTAMP.key(), String.valueOf(timeMillis));
    }
}
