// Stand-in for the MoreDian intercom SDK's AIDL interface (com.moredian.nativertc): the same shape the aidl tool gives, for in-process binders.
package com.moredian.nativertc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMyAidlInterface extends IInterface {

    String getName() throws RemoteException;

    abstract class Stub extends Binder implements IMyAidlInterface {

        private static final String DESCRIPTOR = "com.moredian.nativertc.IMyAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMyAidlInterface asInterface(IBinder binder) {
            return (IMyAidlInterface) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
