/*
 * Collects Disposable objects in an open-addressing hash set so they can be disposed together. A
 * volatile disposed flag is checked first without a lock and then again inside a synchronized
 * block. Once the flag is set, later calls skip the lock, and a call that races with dispose is
 * settled under the lock. After dispose the container stays closed: add disposes the incoming item
 * at once and returns false, and remove and delete just return false. A null argument throws
 * NullPointerException.
 */
package app.rx.disposable;

import container.DisposableHolder;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rxutil.ProbingHashSet;

import util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableHolder {

    /**
     * Created on the first add and set to null by dispose.
     */
    public ProbingHashSet<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ProbingHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ProbingHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed, so an item added too late is still
        // disposed.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // delete detaches an item without disposing it; remove also disposes it, but only if the
        // item was actually held.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean delete(Disposable disposable) {

        Objects.requireNonNull(disposable, "disposables is null");

        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            ProbingHashSet<Disposable> set = disposables;
            if (set != null) {
                Object[] keys = set.keys;
                int mask = set.mask;
                // Example: with mask 15 and a mixed hash of 14, the probe visits slots 14, 15,
                // then 0, because (index + 1) & mask wraps around; a null slot ends the search
                // with false.
                int index = ProbingHashSet.mix(disposable.hashCode()) & mask;
                Object current = keys[index];
                // linear probing until the entry or an empty slot is found
                if (current != null) {
                    if (current.equals(disposable)) {
                        set.removeEntry(index, keys, mask);
                        return true;
                    }
                    while (true) {
                        index = index + 1 & mask;
                        current = keys[index];
                        if (current == null) {
                            return false;
                        }
                        if (current.equals(disposable)) {
                            set.removeEntry(index, keys, mask);
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }

        ProbingHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // The flag and the set are swapped under the lock, but the items are disposed after
            // leaving it, so the children's dispose calls run without holding this object's lock.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        if (set != null) {
            List<Throwable> errors = null;
            for (Object obj : set.keys) {
                if (obj instanceof Disposable) {

                    try {
                        ((Disposable) obj).dispose();
                    } catch (Throwable e) {
                        // Fatal errors are rethrown at once; other errors are collected so that
                        // every remaining item is still disposed.
                        Exceptions.throwIfFatal(e);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(e);
                    }
                }
            }
            if (errors != null) {
                // A single failure is passed to ExceptionHelper.wrapOrThrow; two or more are
                // thrown together as a CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
}
