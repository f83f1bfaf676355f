// Stand-in for a minified generic pair (first, second) used by app.hls.HandlerMessenger and HlsSampleStream.
package core;

public final class ObjectPair {
    public Object first;
    public Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
