/*
 * Sends `onInvalidation` to a remote binder by writing the descriptor and the table names into a
 * parcel.
 */
package app.db;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements InvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            parcelObtain.writeStringArray(tables);
            // Code 1 is sent with no reply parcel and flag 1, the one-way flag, so the call
            // returns without waiting for the remote side.
            this.remote.transact(1, parcelObtain, null, 1);
        } finally {
            // The parcel is recycled even when `transact` throws.
            parcelObtain.recycle();
        }
    }
}
