/*
 * Binder interface for sending invalidated table names across processes, with `DESCRIPTOR` tagging
 * each transaction.
 */
package app.db;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback"
            .replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
