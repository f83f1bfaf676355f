// Stand-in for the Crisp SDK's event dispatcher (Crisp is not served): a smiley the visitor taps goes to the chat's
// outbox, kept in memory as the Crisp stand-in keeps the rest of the chat.
package im.crisp.client.internal.network;

import java.util.ArrayList;
import java.util.List;

import im.crisp.client.internal.utils.Smiley;

public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<Smiley> outbox = new ArrayList<>();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatchSmiley(Smiley smiley) {
        outbox.add(smiley);
    }
}
