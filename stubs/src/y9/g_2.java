// Stand-in for a minified Play Core internal: turns a service binder into the interface it serves.
package y9;

import android.os.IBinder;

public interface g_2 {
    Object b(IBinder binder);
}
