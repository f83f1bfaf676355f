// Stand-in for a minified Play Core internal that app.compat.DeviceCompat creates (no members are used;
// Play Core's own classes carry other names).
package com.google.android.play.core.assetpacks;

public final class e0_2 {
}
