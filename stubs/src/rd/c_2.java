// Stand-in for a minified protobuf internal: the ByteString role (size and byte at an index).
package rd;

public final class c_2 {
    private final byte[] bytes;

    public c_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte c(int index) {
        return bytes[index];
    }
}
