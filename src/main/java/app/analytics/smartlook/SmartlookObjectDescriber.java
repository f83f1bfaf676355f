/*
 * Holds an untyped value, a flag and a selector; a() casts value to String for SmartlookBase.q0
 * when kind is 0, otherwise to JSONObject for SmartlookBase.M, passing flag either way, so a value
 * of the wrong type throws ClassCastException.
 */
package app.analytics.smartlook;

import com.smartlook.s8_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import org.json.JSONObject;

public final class SmartlookObjectDescriber implements s8_2.b_2 {

	public final Object value;
	public final boolean flag;
	public final int kind;

	public SmartlookObjectDescriber(final Object value, boolean flag, int kind) {
		this.kind = kind;
		this.value = value;
		this.flag = flag;
	}

	@Override
	public final String a() {
		switch (kind) {
			case 0:
				return SmartlookBase.q0((String)value, flag);
			default:
				return SmartlookBase.M((JSONObject)value, flag);
		}
	}

}
