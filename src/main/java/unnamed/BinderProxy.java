/*
 * Sends one-way calls to a remote IBinder: obtainRequestParcel gives a Parcel headed by the
 * interface token, the caller fills it, and transactAndRecycle sends it and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is read.
            this.remote.transact(i, parcel, (Parcel) null, 1);
        } finally {
            // Runs even if transact throws, so the caller must not touch the Parcel afterwards.
            parcel.recycle();
        }
    }
}
