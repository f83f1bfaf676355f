/*
 * Holds a class and a selector; a() returns SmartlookBase.O(type) when kind is 0 and
 * SmartlookBase.s0(type) for any other kind.
 */
package app.analytics.smartlook;

import com.smartlook.s8_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class SmartlookClassDescriber implements s8_2.b_2 {

	public final Class type;
	public final int kind;

	public SmartlookClassDescriber(final Class type, int kind) {
		this.kind = kind;
		this.type = type;
	}

	@Override
	public final String a() {
		switch (kind) {
			case 0:
				return SmartlookBase.O(type);
			default:
				return SmartlookBase.s0(type);
		}
	}

}
