/*
 * Holds a list and a selector; a() passes the list to Smartlook.N0 when kind is 0 and to
 * SmartlookBase.s for any other kind, returning that string.
 */
package app.analytics.smartlook;

import com.smartlook.s8_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.util.List;

public final class SmartlookListDescriber implements s8_2.b_2 {

	public final List items;
	public final int kind;

	public SmartlookListDescriber(final List items, int kind) {
		this.kind = kind;
		this.items = items;
	}

	@Override
	public final String a() {
		switch (kind) {
			case 0:
				return Smartlook.N0(items);
			default:
				return SmartlookBase.s(items);
		}
	}

}
