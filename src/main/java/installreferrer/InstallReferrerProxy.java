/*
 * Acts as a client-side binder proxy for an install referrer service. It writes the interface
 * token and the request Bundle into a Parcel, sends it as transaction 1, and reads an optional
 * Bundle back from the reply.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import parcel.ParcelSupport;

public final class InstallReferrerProxy implements TextComponents, IInterface {
    public final IBinder binder;

    public InstallReferrerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int marker = ParcelSupport.marker;
        // Writes 1 as the non-null flag ahead of the Bundle, following the usual AIDL parcelable
        // layout.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(1, data, reply, 0);
            // readException rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here, because on success it is still needed below.
            // The request parcel is always recycled in finally.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // A leading 0 in the reply means the service returned no Bundle.
        Bundle result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        reply.recycle();
        return result;
    }
}
