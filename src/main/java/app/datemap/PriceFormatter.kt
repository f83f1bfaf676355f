package app.datemap

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency

class PriceFormatter {

    /**
     * Prices are stored as integers in hundredths of the currency unit, so they are divided by 100.
     * Accuracy of currency format is 2.
     */
    companion object {

        /**
         * For example, 1999 becomes "19.99" followed by the symbol. A null or unknown code makes
         * Currency.getInstance throw. The decimal separator follows the default locale.
         */
        fun formatPrice(price: Int, currencyCode: String?): String {
            val currencySymbol = Currency.getInstance(currencyCode).symbol
            val realPrice = BigDecimal(price).movePointLeft(2).toDouble()
            val formattedPrice = DecimalFormat("0.00").format(realPrice)
            return "$formattedPrice $currencySymbol"
        }

        /**
         * Converts hundredths to units as a Double, so 1999 becomes 19.99.
         */
        fun getRealPrice(price: Int) = BigDecimal(price).movePointLeft(2).toDouble()
    }
}
