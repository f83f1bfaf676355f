// Stand-in for Firestore's TargetData role under a short name: one listened target.
package listen;

import app.firestore.Subscriber;

public final class ListenRequest {
    public final Subscriber subscriber;
    public final int targetId;
    public final long sequenceNumber;
    public final ListenType type;

    public ListenRequest(Subscriber subscriber, int targetId, long sequenceNumber, ListenType type) {
        this.subscriber = subscriber;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.type = type;
    }
}
