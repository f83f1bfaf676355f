/*
 * Converts camel-case identifiers to snake case and builds short luggage summaries from booked
 * items or from bare sizes. Both summary methods count SMALL, LARGE and OOF entries and ignore
 * other sizes. They then append each nonzero group in that fixed order, as the count plus a
 * lowercased string resource, joined by " + ".
 */
package app.datemap

import android.content.Context
import app.booking.model.LuggageItem
import app.booking.model2.ImageSize
import com.calrotix.app.R
import java.util.Locale

class LuggageText {

    companion object {
        fun camelToSnake(str: String) : String {
            // An empty string throws here because str[0] is read unconditionally; the first
            // character is only lowercased and never gets an underscore.
            var result = "" + str[0].lowercaseChar()
            for (i in 1 until str.length) {
                val char = str[i]
                // Each capital becomes an underscore plus its lowercase form, so "bookingId" gives
                // "booking_id" and "userID" gives "user_i_d".
                result += if (char.isUpperCase()) "_" + char.lowercaseChar() else char
            }
            return result
        }

        /**
         * Generates short resume text of user bookings
         *
         * @param context Context of activity to get strings
         * @param luggages Luggage items of the booking
         * @return Returns resume string e.g. 1 small bag + 2 large bags etc.
         */
        fun getLuggageResumeStoredText(context: Context, luggages: List<LuggageItem>?): String {
            val bookingTextBuilder = StringBuilder()
            var smallBags = 0
            var largeBags = 0
            var oofBags = 0
            // A null list throws here; an empty list appends nothing and returns an empty string.
            luggages!!.forEach {
                when(it.type) {
                    ImageSize.SMALL -> smallBags++
                    ImageSize.LARGE -> largeBags++
                    ImageSize.OOF -> oofBags++
                    else -> {}
                }
            }

            if(smallBags != 0) {
                val small = context.getString(R.string.bag_small).lowercase(Locale.ROOT)
                bookingTextBuilder.append("$smallBags $small")
                if(largeBags == 0 && oofBags == 0)
                    return bookingTextBuilder.toString()
            }
            val plus = " + "
            // The separator follows the small group only when a large or OOF group comes after it.
            if(smallBags != 0 && (largeBags != 0 || oofBags != 0)) {
                bookingTextBuilder.append(plus)
            }
            if(largeBags != 0) {
                val large = context.getString(R.string.bag_large).lowercase(Locale.ROOT)
                bookingTextBuilder.append("$largeBags $large")
                if(oofBags == 0)
                    return bookingTextBuilder.toString()
            }
            // With small=1, large=0, oof=2 this is skipped because the small separator already
            // joined them, giving "1 <small> + 2 <oof>".
            if(largeBags != 0 && oofBags != 0) {
                bookingTextBuilder.append(plus)
            }
            if(oofBags != 0) {
                val oof = context.getString(R.string.bag_out_of_format).lowercase(Locale.ROOT)
                bookingTextBuilder.append("$oofBags $oof")
            }

            return bookingTextBuilder.toString()
        }
        /**
         * Generates short resume text of user bookings
         *
         * @param context Context of activity to get strings
         * @param luggages Sizes of the booked luggage
         * @return Returns resume string e.g. 1 small bag + 2 large bags etc.
         */
        fun getLuggageResumeText(context: Context, luggages: List<ImageSize>?): String {
            val bookingTextBuilder = StringBuilder()
            var smallBags = 0
            var largeBags = 0
            var oofBags = 0
            // Same counting and joining as getLuggageResumeStoredText, but over the sizes
            // themselves instead of each item's type.
            luggages!!.forEach {
                when(it) {
                    ImageSize.SMALL -> smallBags++
                    ImageSize.LARGE -> largeBags++
                    ImageSize.OOF -> oofBags++
                    else -> {}
                }
            }

            if(smallBags != 0) {
                val small = context.getString(R.string.bag_small).lowercase(Locale.ROOT)
                bookingTextBuilder.append("$smallBags $small")
                if(largeBags == 0 && oofBags == 0)
                    return bookingTextBuilder.toString()
            }
            val plus = " + "
            if(smallBags != 0 && (largeBags != 0 || oofBags != 0)) {
                bookingTextBuilder.append(plus)
            }
            if(largeBags != 0) {
                val large = context.getString(R.string.bag_large).lowercase(Locale.ROOT)
                bookingTextBuilder.append("$largeBags $large")
                if(oofBags == 0)
                    return bookingTextBuilder.toString()
            }
            if(largeBags != 0 && oofBags != 0) {
                bookingTextBuilder.append(plus)
            }
            if(oofBags != 0) {
                val oof = context.getString(R.string.bag_out_of_format).lowercase(Locale.ROOT)
                bookingTextBuilder.append("$oofBags $oof")
            }

            return bookingTextBuilder.toString()
        }
    }

}
