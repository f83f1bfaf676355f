/*
 * Ties one runnable to a handler holder so that disposing removes that runnable from the holder's
 * handler.
 */
package app.handler;

import disposal.DisposeHandle;

public final class HandlerCallbackDisposable implements DisposeHandle {

    public final HandlerHolder handlerHolder;
    public final Runnable runnable;
    
    public HandlerCallbackDisposable(HandlerHolder handlerHolder, Runnable runnable) {
        this.handlerHolder = handlerHolder;
        this.runnable = runnable;
    }
    
    // Drops the pending runnable from the holder's handler.
    @Override 
    public void dispose() {
        // The fields are final, so repeated dispose calls simply repeat the same removal.
        HandlerHolder handlerHolder = this.handlerHolder;
        Runnable runnable = this.runnable;
        handlerHolder.handler.removeCallbacks(runnable);
    }
}
