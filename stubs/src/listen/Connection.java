// Stand-in for Firestore's local store role under a short name: hands out target ids, keeps the listened
// targets and the current listen sequence number.
package listen;

import java.util.ArrayList;
import java.util.List;

public class Connection {
    public final TargetIds targetIds = new TargetIds();
    public final Persistence persistence = new Persistence();
    public final List<ListenRequest> targetCache = new ArrayList<>();

    /** The state of one listen: its target id and request, once allocated. */
    public static final class ListenState {
        public int targetId;
        public ListenRequest request;
    }

    /** Target ids for queries: 2, 4, 6, ... */
    public static final class TargetIds {
        private int last;

        public synchronized int next() {
            last += 2;
            return last;
        }
    }

    public static final class Persistence {
        private final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

        public ReferenceDelegate referenceDelegate() {
            return referenceDelegate;
        }
    }

    public static final class ReferenceDelegate {
        public long sequenceNumber;

        public long currentSequenceNumber() {
            return sequenceNumber;
        }
    }
}
