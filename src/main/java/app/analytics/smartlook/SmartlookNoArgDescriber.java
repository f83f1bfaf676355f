/*
 * Carries only a selector: a() returns SmartlookBase.V() when kind is 0 and SmartlookBase.y0()
 * otherwise, and DEFAULT and ALTERNATE are shared instances for kinds 0 and 1.
 */
package app.analytics.smartlook;

import com.smartlook.s8_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class SmartlookNoArgDescriber implements s8_2.b_2 {


	public static final SmartlookNoArgDescriber DEFAULT = new SmartlookNoArgDescriber(0);
	public static final SmartlookNoArgDescriber ALTERNATE = new SmartlookNoArgDescriber(1);
	public final int kind;

	public SmartlookNoArgDescriber(int kind) {
		this.kind = kind;
	}

	@Override
	public final String a() {
		switch (kind) {
			case 0:
				return SmartlookBase.V();
			default:
				return SmartlookBase.y0();
		}
	}

}
