// Stand-in for the kotlinx.coroutines JobSupport role under a minified name: completes once, with or without
// a cause, and then runs every completion handler with that cause.
package xk;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class JobImpl implements CoroutineJob {
    private final List<Function1<? super Throwable, Unit>> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable cause;

    public void invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(cause);
    }

    public void complete(Throwable cause) {
        List<Function1<? super Throwable, Unit>> toRun;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            this.cause = cause;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1<? super Throwable, Unit> handler : toRun) {
            handler.invoke(cause);
        }
    }
}
