// Stand-in for a minified Crisp chat SDK internal (Crisp is not served): a callback with two steps, a() and b().
package im.crisp.client.internal.utils;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        void a();

        void b();
    }
}
