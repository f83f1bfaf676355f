/*
 * Holds a string and a selector; a() returns SmartlookBase.T(text) when kind is 0 and
 * SmartlookBase.o(text) for every other kind.
 */
package app.analytics.smartlook;

import com.smartlook.s8_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class SmartlookStringDescriber implements s8_2.b_2 {

	public final String text;
	public final int kind;

	public SmartlookStringDescriber(final String text, int kind) {
		this.kind = kind;
		this.text = text;
	}

	@Override
	public final String a() {
		switch (kind) {
			case 0:
				return SmartlookBase.T(text);
			default:
				return SmartlookBase.o(text);
		}
	}

}
