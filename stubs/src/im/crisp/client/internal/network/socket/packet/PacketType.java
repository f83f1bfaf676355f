// Stand-in for the Crisp SDK's socket packet types (Crisp is not served): the kinds of request the chat sends, each
// with its wire name.
package im.crisp.client.internal.network.socket.packet;

public final class PacketType {
    private PacketType() {
    }

    public enum PacketKind {
        MESSAGE_SEND("message:send"),
        SESSION_JOIN("session:join");

        private final String value;

        PacketKind(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
