// Stand-in for a minified Smartlook SDK internal (Smartlook is not served): the SDK logger's lazily built message.
package com.smartlook;

public final class s8_2 {
    private s8_2() {
    }

    public interface b_2 {
        String a();
    }
}
