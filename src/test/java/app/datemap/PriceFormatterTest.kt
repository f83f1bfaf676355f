/*
 * Checks PriceFormatter turning a price in hundredths into units, such as 1999 into 19.99 and 500
 * into 5.00, followed by a space and the currency symbol.
 */
package app.datemap

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class PriceFormatterTest {

    @Test
    fun hundredthsBecomeUnitsWithTwoDecimalsAndTheSymbol() {
        val saved = Locale.getDefault()
        // Locale.US fixes the decimal point; under a locale that uses a comma, the expected
        // strings would not match.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("19.99 €", PriceFormatter.formatPrice(1999, "EUR"))
            assertEquals("5.00 €", PriceFormatter.formatPrice(500, "EUR"))
            assertEquals(19.99, PriceFormatter.getRealPrice(1999), 0.0)
        } finally {
            Locale.setDefault(saved)
        }
    }
}
