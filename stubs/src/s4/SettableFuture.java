// Stand-in for the SettableFuture role (Guava / androidx.work) under a minified name, built on CompletableFuture.
package s4;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import ja.ListenableFuture;

public final class SettableFuture<V> extends CompletableFuture<V> implements ListenableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
