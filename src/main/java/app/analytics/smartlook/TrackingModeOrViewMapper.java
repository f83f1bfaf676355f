/*
 * Kotlin Function1 whose invoke picks its cast by kind: kind 0 treats the argument as an
 * EventTrackingMode for r8_2.a, any other kind treats it as a View for r8_2.d, and an argument of
 * the wrong type throws ClassCastException.
 */
package app.analytics.smartlook;

import android.view.View;

import com.smartlook.r8_2;
import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode;

import kotlin.jvm.functions.Function1;

public final class TrackingModeOrViewMapper implements Function1 {


	public static final TrackingModeOrViewMapper DEFAULT = new TrackingModeOrViewMapper(0);
	public static final TrackingModeOrViewMapper ALTERNATE = new TrackingModeOrViewMapper(1);
	public final int kind;

	public TrackingModeOrViewMapper(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object o) {
		switch (kind) {
			case 0:
				return r8_2.a((EventTrackingMode)o);
			default:
				return r8_2.d((View)o);
		}
	}

}
