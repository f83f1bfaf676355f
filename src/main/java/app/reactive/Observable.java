/*
 * Abstract push source whose subclasses deliver values by implementing subscribeActual, with
 * subscribe as the public entry point. subscribeOn and observeOn return new Observables that take
 * this one and a Scheduler as input, so calls chain by wrapping. Nothing is delivered until
 * subscribe is called on the outermost wrapper.
 */
package app.reactive;

import app.rx.disposable.Disposable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import plugins.ErrorHooks;

import java.util.Objects;

public abstract class Observable<T> implements ObservableSource<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    /**
     * Any Throwable from subscribeActual other than NullPointerException is passed to Exceptions.throwIfFatal
     * and ErrorHooks.onError. It is then rethrown inside a NullPointerException with the original as its
     * cause, so callers only ever see that one type.
     */
    public final void subscribe(Observer<? super T> observer) {
        // Runs before the try block, so a null observer fails fast and never reaches the error
        // hook.
        Objects.requireNonNull(observer, "observer is null");

        try {
            subscribeActual(observer);
        } catch (NullPointerException npe) { // NOPMD
            throw npe;
        } catch (Throwable ex) {
            // Errors such as VirtualMachineError or LinkageError are rethrown here unchanged,
            // skipping the hook and the wrapping below.
            Exceptions.throwIfFatal(ex);
            ErrorHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other " +
                                                                "exceptions due to RS");
            npe.initCause(ex); // NOPMD
            throw npe;
        }
    }

    public final Disposable subscribeConsumers(Consumer<? super T> onResultConsumer,
                                             Consumer<? super Throwable> onErrorConsumer) {
        // The same object serves as the Observer passed to subscribe and as the Disposable
        // returned to the caller.
        ck.b_2<T> subscriber = new ck.b_2<>(onResultConsumer, onErrorConsumer);
        subscribe(subscriber);
        return subscriber;
    }

    /**
     * Delegates to subscribeConsumers with the same two consumers.
     */
    public final Disposable subscribe(Consumer<? super T> onResultConsumer,
                                      Consumer<? super Throwable> onErrorConsumer) {
        return subscribeConsumers(onResultConsumer, onErrorConsumer);
    }

    /**
     * Only builds a wrapper; no work is scheduled until the result is subscribed to.
     */
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");

        return new ek.f_2<>(this, scheduler);
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        // The default is read on every call, so changing it affects only Observables created
        // afterwards.
        int bufferSize = FlowableDefaults.bufferSize;

        ak.b_2.K(bufferSize, "bufferSize");

        return new ek.c_2<>(this, scheduler, bufferSize);
    }
}
