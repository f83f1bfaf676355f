// Stand-in for a minified Smartlook SDK internal (Smartlook is not served): reads a WebView's URL into a
// holder on the calling (UI) thread and releases the thread waiting on the latch.
package com.smartlook;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class cf_2 {
    private cf_2() {
    }

    @SuppressWarnings("unchecked")
    public static void c(WebView webView, CountDownLatch latch, Ref.ObjectRef<?> holder) {
        try {
            if (webView != null && holder != null) {
                ((Ref.ObjectRef<Object>) holder).element = webView.getUrl();
            }
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
