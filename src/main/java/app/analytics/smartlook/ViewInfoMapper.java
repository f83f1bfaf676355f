/*
 * Kotlin Function1 that casts its argument to View and returns r8_2.d of it; the switch has only a
 * default branch, so DEFAULT and ALTERNATE take the same path.
 */
package app.analytics.smartlook;

import android.view.View;

import com.smartlook.r8_2;

import kotlin.jvm.functions.Function1;

public final class ViewInfoMapper implements Function1 {


	public static final ViewInfoMapper DEFAULT = new ViewInfoMapper(0);
	public static final ViewInfoMapper ALTERNATE = new ViewInfoMapper(1);
	public final int kind;

	public ViewInfoMapper(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object o) {
		switch (this.kind) {
			default:
				return r8_2.d((View)o);
		}
	}

}
