// Stand-in for a Crisp SDK chat message model (Crisp is not served): its id.
package im.crisp.client.internal.model;

public final class ChatMessage {
    private final long id;

    public ChatMessage(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
