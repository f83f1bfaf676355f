// Stand-in for a Crisp chat SDK internal (Crisp is not served): one image of a gallery message.
package im.crisp.client.internal.model.content;

public final class GalleryItem {
    private final String url;

    public GalleryItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
