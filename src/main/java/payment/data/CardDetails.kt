/*
 * Mutable, all-nullable card fields; StripeManager's initialize callback delivers one, possibly
 * null.
 */
package payment.data

import android.graphics.drawable.Drawable

class CardDetails(
    var id: String?,
    var brand: String?,
    var last4: String?,
    var icon: Drawable?
) {

}
