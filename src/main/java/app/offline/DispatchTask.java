/*
 * Runs one deferred action picked by the integer kind, keeping the two objects that action needs
 * in untyped fields that each branch casts back. Kinds 1 to 4 deliver an event to a sink, forward
 * bundle-load progress, register a query listener and call it once, or apply a batch of target
 * changes to a local connection; any other kind shakes a text view. Each kind must be paired with
 * a target and payload of the types its branch casts to, or run throws ClassCastException.
 */
package app.offline;

import app.common.Preconditions2;

import android.content.Context;
import android.widget.TextView;

import app.firestore.QueryListenerHolder;
import app.main.MainPresenter;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.LoadBundleTaskProgress;

import app.local.Connection;
import app.local.ListenRequest;
import app.local.TargetChange;

import app.model.Document;
import app.model.SnapshotVersion;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.collection.ImmutableSortedSet;

import app.events.Event;
import app.events.EventSink;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Picks the branch in run; any value other than 1 to 4, including 0 or negatives, reaches the
     * default shake branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            default:
                MainPresenter.playShakeAnimation((TextView) target, (Context) payload);
                break;
            case 1:
                Map.Entry<EventSink, Event> entry1 = (Map.Entry<EventSink, Event>) target;
                Event payload1 = (Event) payload;
                // Only the entry's key is used; the event handed to it is the separate payload,
                // not the entry's value.
                entry1.getKey().handle(payload1);
                break;
            case 2:
                LoadBundleTask.a_2 bundleListener = (LoadBundleTask.a_2) target;
                LoadBundleTaskProgress loadBundleTaskProgress = (LoadBundleTaskProgress) payload;
                bundleListener.b.onProgress(loadBundleTaskProgress);
                break;
            case 3:
                QueryListenerHolder queryListenerHolder = (QueryListenerHolder) target;
                EventListener listener = (EventListener) payload;
                // The listener joins the registration's list before it is invoked, and it is
                // invoked with a null value and a null error.
                queryListenerHolder.registration.listeners.add(listener);
                listener.onEvent(null, null);
                break;
            case 4:

                Connection connection = (Connection) target;
                List<TargetChange> targetChanges = (List<TargetChange>) payload;

                int count = Connection.count;
                // Fails with NullPointerException before any change in the batch is applied.
                Objects.requireNonNull(connection);
                ImmutableSortedSet immutableSortedSet;
                for (TargetChange targetChange : targetChanges) {
                    int targetId = targetChange.targetId;
                    // For each change, added documents gain references under its target id, then
                    // each removed document is passed to the persistence reference delegate, then
                    // the removed set loses its references under that id.
                    connection.references.addReferences(targetChange.added, targetId);
                    immutableSortedSet = targetChange.removed;
                    ImmutableSortedSet.KeyIterator iterator = (ImmutableSortedSet.KeyIterator) immutableSortedSet.iterator();
                    while (iterator.hasNext()) {
                        connection.persistence.getReferenceDelegate().removeReference((Document) iterator.next());
                    }
                    connection.references.removeReferences(immutableSortedSet, targetId);
                    // Changes marked as from cache leave the stored request untouched; only the
                    // rest replace it.
                    if (!targetChange.fromCache) {
                        ListenRequest listenRequest = connection.targets.get(targetId);
                        // An id with no stored request fails here with the id in the message,
                        // after that change's references have already been updated.
                        Preconditions2.checkState(listenRequest != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        SnapshotVersion snapshotVersion = listenRequest.snapshotVersion;
                        // The stored snapshotVersion fills both version arguments, so the
                        // replacement carries the same version twice, while query, target id,
                        // sequence number, purpose and resume token carry over.
                        ListenRequest listenRequest2 = new ListenRequest(listenRequest.query, listenRequest.targetId, listenRequest.sequenceNumber, listenRequest.purpose, snapshotVersion, snapshotVersion, listenRequest.resumeToken);
                        connection.targets.put(targetId, listenRequest2);
                    }
                }
        }
    }

    /**
     * Stores the three arguments without checks; a kind that does not match the argument types
     * only fails when run is called.
     */
    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

}
