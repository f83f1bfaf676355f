// Stand-in for Guava's ListenableFuture role under a minified name: a Future that runs listeners when done.
package ja;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
