// Stand-in for a minified Play Core internal: the binder's local interface (same process) by its own descriptor,
// else the binder itself for a remote one.
package y9;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class r0_2 {
    private r0_2() {
    }

    public static Object n(IBinder binder) {
        if (binder == null) {
            return null;
        }
        try {
            IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
            return local != null ? local : binder;
        } catch (RemoteException e) {
            return binder;
        }
    }
}
