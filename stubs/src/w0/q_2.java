// Stand-in for a minified Compose UI internal: the API 29+ canvas Z-ordering helper (enableZ / disableZ).
package w0;

import android.graphics.Canvas;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    public void a(Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
