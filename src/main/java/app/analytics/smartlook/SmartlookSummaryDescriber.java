/*
 * Holds a list and a selector; a() hands the list to SmartlookBase.A when kind is 0 and to
 * SmartlookBase.n0 otherwise, returning the resulting string.
 */
package app.analytics.smartlook;

import com.smartlook.s8_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.util.List;

public final class SmartlookSummaryDescriber implements s8_2.b_2 {

	public final List items;
	public final int kind;

	public SmartlookSummaryDescriber(final List items, int kind) {
		this.kind = kind;
		this.items = items;
	}

	@Override
	public final String a() {
		switch (kind) {
			case 0:
				return SmartlookBase.A(items);
			default:
				return SmartlookBase.n0(items);
		}
	}

}
