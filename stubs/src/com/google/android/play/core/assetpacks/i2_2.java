// Stand-in for a minified Play Core (asset packs) internal: the thread factory of its background executor.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class i2_2 implements ThreadFactory {
    public static final i2_2 d = new i2_2();

    private i2_2() {
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}
