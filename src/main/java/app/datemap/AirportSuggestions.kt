/*
 * Serves a fixed, built-in catalogue of transport hubs for a few cities: PlaceDetails suggestion
 * lists per operation area, the pick-up and drop-off terminals of supported airports, and the
 * airport place ID for an airport-flagged City. The three public functions share no state and are
 * linked only by repeated literals. The ID returned by getAirportOperationArea and matched in
 * getListTerminals repeats the first argument of each airport entry in the suggestion lists, and
 * its slugs reappear as operation area keys. Nothing is cached: each call builds new lists and
 * resolves string resources through the given Context, so labels follow that Context's
 * configuration.
 */
package app.datemap

import airport.PlaceDetails
import airport.Terminal
import airport.TerminalType
import android.content.Context
import android.text.TextUtils
import app.city.City
import app.datemap.LocationHelper as LocationFunctions
import com.google.android.libraries.places.api.model.Place
import com.calrotix.app.R

class AirportSuggestions {
    /**
     * A named companion object, so callers use AirportSuggestions.getOperationAreaSuggestions and
     * the others without an instance; it holds no fields.
     */
    companion object SuggestionCatalog {
        /**
         * Maps an airport-flagged City to the ID literal for its slug. Example: slug "porto" with
         * isAirport true gives the Porto literal, and the same slug with isAirport false gives
         * null. Any slug outside the five also gives null, as does one differing in case such as
         * "Porto", because the comparison is exact.
         */
        fun getAirportOperationArea(availability: City): String? {
            return when {
                availability.isAirport && availability.slug == "lisbon" -> "ChIJgwHZFkYyGQ0RRm0DWD6lZgo"
                availability.isAirport && availability.slug == "porto" -> "ChIJrStKYWRvJA0R0TlgbYpXGhU"
                availability.isAirport && availability.slug == "vienna" -> "ChIJm74aR6tVbEcRS5vSjRBSeiQ"
                availability.isAirport && availability.slug == "prague" -> "ChIJyw1526e_C0cRrPakrNGArS8"
                availability.isAirport && availability.slug == "barcelona" -> "ChIJpY58hGSepBIR15tv-0LpK_M"
                else -> null
            }
        }

        /**
         * Returns the fixed terminals of an airport suggestion, or null. The placeType check runs
         * first, so a place whose ID matches but whose types lack AIRPORT still gets null. Each
         * block below compares placeId with one literal. A null placeId makes the safe call yield
         * null, which is not == true, so every block is skipped and the final null is returned.
         */
        fun getListTerminals(context: Context, suggestion: PlaceDetails): List<Terminal>? {
            if (!suggestion.placeType.contains(Place.Type.AIRPORT)) return null

            // Lisbon gives three terminals in this order: one ARRIVALS point, then two DEPARTURES
            // points, with labels read from string resources on each call.
            if (suggestion.placeId?.equals("ChIJgwHZFkYyGQ0RRm0DWD6lZgo") == true) {
                // lisbon
                return listOf(
                    Terminal(context.getString(R.string.lisbon_airport_arrivals), LocationFunctions.getLocation(38.770698, -9.128416), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.lisbon_airport_departures_t1), LocationFunctions.getLocation(38.7688829, -9.129371), TerminalType.DEPARTURES),
                    Terminal(context.getString(R.string.lisbon_airport_departures_t2), LocationFunctions.getLocation(38.7635549, -9.1373078), TerminalType.DEPARTURES)
                )
            }

            if (suggestion.placeId?.equals("ChIJrStKYWRvJA0R0TlgbYpXGhU") == true) {
                // porto
                return listOf(
                    Terminal(context.getString(R.string.porto_airport_arrivals), LocationFunctions.getLocation(41.236898, -8.670086), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.porto_airport_departures), LocationFunctions.getLocation(41.236786, -8.67006), TerminalType.DEPARTURES)
                )
            }

            if (suggestion.placeId?.equals("ChIJm74aR6tVbEcRS5vSjRBSeiQ") == true) {
                // vienna
                return listOf(
                    Terminal(context.getString(R.string.vienna_airport_arrivals), LocationFunctions.getLocation(48.119993, 16.56324), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.vienna_airport_departures_t1_t1a), LocationFunctions.getLocation(48.121451, 16.560831), TerminalType.DEPARTURES),
                    Terminal(context.getString(R.string.vienna_airport_departures_t3), LocationFunctions.getLocation(48.119778, 16.563987), TerminalType.DEPARTURES)
                )
            }

            // Prague gives four terminals. Both arrivals entries share one coordinate pair and
            // both departures entries share another, so within each pair they differ only by
            // label.
            if (suggestion.placeId?.equals("ChIJyw1526e_C0cRrPakrNGArS8") == true) {
                // prague
                return listOf(
                    Terminal(context.getString(R.string.prague_airport_t1_arrivals), LocationFunctions.getLocation(50.108185, 14.268906), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.prague_airport_t1_departures), LocationFunctions.getLocation(50.105535, 14.267186), TerminalType.DEPARTURES),
                    Terminal(context.getString(R.string.prague_airport_t2_arrivals), LocationFunctions.getLocation(50.108185, 14.268906), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.prague_airport_t2_departures), LocationFunctions.getLocation(50.105535, 14.267186), TerminalType.DEPARTURES)
                )
            }

            // For Barcelona, the two T2 entries share one coordinate pair, and the two T1 entries
            // differ only in the last decimal of the second coordinate.
            if (suggestion.placeId?.equals("ChIJpY58hGSepBIR15tv-0LpK_M") == true) {
                // barcelona
                return listOf(
                    Terminal(context.getString(R.string.barcelona_airport_t1_arrivals), LocationFunctions.getLocation(41.287644, 2.0703041), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.barcelona_airport_t1_departures), LocationFunctions.getLocation(41.287644, 2.070304), TerminalType.DEPARTURES),
                    Terminal(context.getString(R.string.barcelona_airport_t2_arrivals), LocationFunctions.getLocation(41.303731, 2.077516), TerminalType.ARRIVALS),
                    Terminal(context.getString(R.string.barcelona_airport_t2_departures), LocationFunctions.getLocation(41.303731, 2.077516), TerminalType.DEPARTURES)
                )
            }

            // Reached for an AIRPORT-typed place whose placeId is null or matches none of the five
            // literals.
            return null
        }

        /**
         * Chooses the suggestion list for an operation area key. Three cases fall back to the
         * default list: a null or empty key, a key absent from the operation_areas string array,
         * and a key in that array that the when does not handle. Example: "vienna" present in the
         * array gives the Vienna list, but "vienna" missing from the array gives the default list,
         * even though the when handles it.
         */
        fun getOperationAreaSuggestions(context: Context, operationArea: String?): List<PlaceDetails> {
            if (TextUtils.isEmpty(operationArea)) {
                return getDefaultSuggestions(context);
            }

            // The resource array acts as a gate, so a key handled below is honoured only if it is
            // also listed here. The array and the when must be kept in step.
            val availableOperationAreas = context.resources.getStringArray(R.array.operation_areas).toList()
            if (!availableOperationAreas.contains(operationArea)) {
                return getDefaultSuggestions(context)
            }

            // Matching is exact and case-sensitive, as with the slug checks in
            // getAirportOperationArea.
            return when (operationArea) {
                "lisbon" -> getLisbonSuggestions(context)
                "porto" -> getPortoSuggestions(context)
                "vienna" -> getViennaSuggestions(context)
                "prague" -> getPragueSuggestions(context)
                "barcelona" -> getBarcelonaSuggestions(context)
                else -> getDefaultSuggestions(context)
            }
        }

        /**
         * A mixed fallback of five entries: four airports plus one Lisbon train station, each
         * tagged with its own area key and time zone ID. Entries from several areas therefore
         * appear together, and Barcelona has none.
         */
        private fun getDefaultSuggestions(context: Context): List<PlaceDetails> {
            // Each PlaceDetails takes, in order: an ID literal, a name from string resources, an
            // address line, a one-item type list, the location from getLocation, an image URL,
            // null, the area key and an IANA time zone ID. Only entries typed AIRPORT with a
            // matching literal can later yield terminals from getListTerminals.
            return listOf(
                PlaceDetails("ChIJgwHZFkYyGQ0RRm0DWD6lZgo", context.getString(R.string.suggestions_lisbon_airport), "Alameda das Comunidades Portuguesas, Lisbon, Portugal", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(38.768636, -9.129165), "https://storage.googleapis.com/static.example/apps/suggestions/lisbon_airport.jpg", null, "lisbon", "Europe/Lisbon"),
                PlaceDetails("ChIJrStKYWRvJA0R0TlgbYpXGhU", context.getString(R.string.suggestions_porto_airport), "Maia, Porto, Portugal", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(41.237183, -8.66886), "https://storage.googleapis.com/static.example/apps/suggestions/porto_airport.jpg", null, "porto", "Europe/Lisbon"),
                PlaceDetails("ChIJm74aR6tVbEcRS5vSjRBSeiQ", context.getString(R.string.suggestions_vienna_airport), "1300 Schwechat, Áustria", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(48.119993, 16.56324), "https://storage.googleapis.com/static.example/apps/suggestions/vienna_airport.jpg", null, "vienna", "Europe/Vienna"),
                PlaceDetails("ChIJCcgU0YcxGQ0RPnRwQXl7K74", context.getString(R.string.suggestions_orient_train_station), "Av. Dom João II, Lisbon, Portugal", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(38.767818, -9.099314), "https://storage.googleapis.com/static.example/apps/suggestions/oriente_train_station.jpg", null, "lisbon", "Europe/Lisbon"),
                PlaceDetails("ChIJyw1526e_C0cRrPakrNGArS8", context.getString(R.string.suggestions_prague_airport), "Aviatická, 161 00 Praha 6, Chéquia", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(50.105389, 14.267319), "https://storage.googleapis.com/static.example/apps/suggestions/prague_airport.jpg", null, "prague", "Europe/Prague")
            )
        }

        /**
         * Lisbon list, airport first. Its airport entry repeats the default list's arguments
         * exactly, so it matches the Lisbon block in getListTerminals.
         */
        private fun getLisbonSuggestions(context: Context): List<PlaceDetails> {
            return listOf(
                PlaceDetails("ChIJgwHZFkYyGQ0RRm0DWD6lZgo", context.getString(R.string.suggestions_lisbon_airport), "Alameda das Comunidades Portuguesas, Lisbon, Portugal", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(38.768636, -9.129165), "https://storage.googleapis.com/static.example/apps/suggestions/lisbon_airport.jpg", null, "lisbon", "Europe/Lisbon"),
                PlaceDetails("ChIJCcgU0YcxGQ0RPnRwQXl7K74", context.getString(R.string.suggestions_orient_train_station), "Av. Dom João II, Lisbon, Portugal", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(38.767818, -9.099314), "https://storage.googleapis.com/static.example/apps/suggestions/oriente_train_station.jpg", null, "lisbon", "Europe/Lisbon"),
                PlaceDetails("ChIJO41ppAo0GQ0RCSkBTGuQ1Uc", context.getString(R.string.suggestions_santa_apolonia_train_station), "Av. Infante Dom Henrique, Lisbon, Portugal", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(38.713601, -9.123172), "https://storage.googleapis.com/static.example/apps/suggestions/santa_apolonia_train_station.jpeg", null, "lisbon", "Europe/Lisbon"),
                PlaceDetails("ChIJObhilhczGQ0Rv6nRBqb5GrY", context.getString(R.string.suggestions_sete_rios_bus_station), "R. Prof. Lima Basto, Lisbon, Portugal", listOf(Place.Type.BUS_STATION), LocationFunctions.getLocation(38.741875, -9.166144), "https://storage.googleapis.com/static.example/apps/suggestions/sete_rios_bus_station.jpg", null, "lisbon", "Europe/Lisbon")
            )
        }

        /**
         * Porto list. Only the first entry carries AIRPORT, so it alone can produce terminals. All
         * entries use Europe/Lisbon, the IANA zone for mainland Portugal, rather than a
         * Porto-specific ID.
         */
        private fun getPortoSuggestions(context: Context): List<PlaceDetails> {
            return listOf(
                PlaceDetails("ChIJrStKYWRvJA0R0TlgbYpXGhU", context.getString(R.string.suggestions_porto_airport), "Maia, Porto, Portugal", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(41.237183, -8.66886), "https://storage.googleapis.com/static.example/apps/suggestions/porto_airport.jpg", null, "porto", "Europe/Lisbon"),
                PlaceDetails("ChIJCcgU0YcxGQ0RPnRwQXl7K74", context.getString(R.string.suggestions_sao_bento_train_station), "Porto, Portugal", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(41.145672, -8.610544), "https://storage.googleapis.com/static.example/apps/suggestions/sao_bento_train_station.jpg", null, "porto", "Europe/Lisbon"),
                PlaceDetails("ChIJO41ppAo0GQ0RCSkBTGuQ1Uc", context.getString(R.string.suggestions_campanha_train_station), "Porto, Portugal", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(41.148874, -8.585542), "https://storage.googleapis.com/static.example/apps/suggestions/campanha_train_station.jpg", null, "porto", "Europe/Lisbon")
            )
        }

        /**
         * Vienna list: the airport, then four train stations. The airport entry reuses the
         * coordinates of the Vienna arrivals terminal in getListTerminals.
         */
        private fun getViennaSuggestions(context: Context): List<PlaceDetails> {
            return listOf(
                PlaceDetails("ChIJm74aR6tVbEcRS5vSjRBSeiQ", context.getString(R.string.suggestions_vienna_airport), "1300 Schwechat, Áustria", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(48.119993, 16.56324), "https://storage.googleapis.com/static.example/apps/suggestions/vienna_airport.jpg", null, "vienna", "Europe/Vienna"),
                PlaceDetails("ChIJUU071tupbUcRyFdx20Nwgqg", context.getString(R.string.suggestions_vienna_train_station_1), "Am Hauptbahnhof, 1100 Vienna", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(48.1852313, 16.3743048), "https://storage.googleapis.com/static.example/apps/suggestions/vienna_train_station_1.png", null, "vienna", "Europe/Vienna"),
                PlaceDetails("ChIJbR3w2VyobUcRvrl6Tr4lhAE", context.getString(R.string.suggestions_vienna_train_station_2), "Eichenstraße 25, 1120 Vienna", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(48.1653286, 16.325828), "https://storage.googleapis.com/static.example/apps/suggestions/vienna_train_station_2.png", null, "vienna", "Europe/Vienna"),
                PlaceDetails("ChIJM3TCt_UHbUcRUQpk10hh5Gs", context.getString(R.string.suggestions_vienna_train_station_3), "Europaplatz 2, 1150 Vienna", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(48.1967991, 16.3355132), "https://storage.googleapis.com/static.example/apps/suggestions/vienna_train_station_3.png", null, "vienna", "Europe/Vienna"),
                PlaceDetails("ChIJm6KCZnMHbUcRF0kfTP5M", context.getString(R.string.suggestions_vienna_train_station_4), "Landstraßer Hauptstraße 1c, 1030 Vienna", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(48.2051107, 16.3832833), "https://storage.googleapis.com/static.example/apps/suggestions/vienna_train_station_4.png", null, "vienna", "Europe/Vienna")
            )
        }

        /**
         * Prague list: the airport, three train stations and one bus station, all in
         * Europe/Prague. The airport entry's ID literal matches the Prague block in
         * getListTerminals.
         */
        private fun getPragueSuggestions(context: Context): List<PlaceDetails> {
            return listOf(
                PlaceDetails("ChIJyw1526e_C0cRrPakrNGArS8", context.getString(R.string.suggestions_prague_airport), "Aviatická, 161 00 Praha 6, Chéquia", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(50.105389, 14.267319), "https://storage.googleapis.com/static.example/apps/suggestions/prague_airport.jpg", null, "prague", "Europe/Prague"),
                PlaceDetails("ChIJ3yTW25OUC0cRdn29LaC5Qyc", context.getString(R.string.suggestions_prague_train_station_1), "Wilsonova 300/8, 120 00 Vinohrady, Chéquia", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(50.083195, 14.435275), "https://storage.googleapis.com/static.example/apps/suggestions/prague_train_station_1.jpg", null, "prague", "Europe/Prague"),
                PlaceDetails("ChIJd6WQzcqUC0cRUALTEbwjBOY", context.getString(R.string.suggestions_prague_train_station_2), "Partyzánská 1546/26, 170 00 Praha 7-Holešovice, Chéquia", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(50.110351, 14.439773), "https://storage.googleapis.com/static.example/apps/suggestions/prague_train_station_2.jpg", null, "prague", "Europe/Prague"),
                PlaceDetails("ChIJVXA5GpWUC0cRGlazzn35Y7I", context.getString(R.string.suggestions_prague_train_station_3), "Nové Město, 110 00 Praga 1, Chéquia", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(50.088112, 14.432588), "https://storage.googleapis.com/static.example/apps/suggestions/prague_train_station_3.jpg", null, "prague", "Europe/Prague"),
                PlaceDetails("ChIJb677-b2UC0cRodGPvVtUOi0", context.getString(R.string.suggestions_prague_bus_station_1), "Pod výtopnou 13/10, 186 00 Florenc, Chéquia", listOf(Place.Type.BUS_STATION), LocationFunctions.getLocation(50.089291, 14.439733), "https://storage.googleapis.com/static.example/apps/suggestions/prague_bus_station_1.jpg", null, "prague", "Europe/Prague")
            )
        }

        /**
         * Barcelona list, reachable only through the key "barcelona" when that key is also in
         * operation_areas, since the default list holds no Barcelona entry. All four entries use
         * Europe/Madrid. Unlike the other lists, the station names come from resources without the
         * suggestions_ prefix.
         */
        private fun getBarcelonaSuggestions(context: Context): List<PlaceDetails> {
            return listOf(
                PlaceDetails("ChIJpY58hGSepBIR15tv-0LpK_M", context.getString(R.string.suggestions_barcelona_airport), "El Prat de Llobregat, Espanha", listOf(Place.Type.AIRPORT), LocationFunctions.getLocation(41.297412, 2.082392), "https://storage.googleapis.com/static.example/apps/suggestions/barcelona_airport.jpg", null, "barcelona", "Europe/Madrid"),
                PlaceDetails("ChIJ36f6G4eYpBIR1SmUDYRawJE", context.getString(R.string.barcelona_train_station_1), "08014 Barcelona, Espanha", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(41.378449, 2.139348), "https://storage.googleapis.com/static.example/apps/suggestions/barcelona_train_station_1.jpg", null, "barcelona", "Europe/Madrid"),
                PlaceDetails("ChIJ9wamowGjpBIR8fRNQ8tUC3U", context.getString(R.string.barcelona_train_station_2), "Av. del Marquès de l'Argentera, 08003 Barcelona, Espanha", listOf(Place.Type.TRAIN_STATION), LocationFunctions.getLocation(41.384972, 2.186086), "https://storage.googleapis.com/static.example/apps/suggestions/barcelona_train_station_2.jpg", null, "barcelona", "Europe/Madrid"),
                PlaceDetails("ChIJKUpHLOKipBIRLIe7-KbzYXo", context.getString(R.string.barcelona_bus_station_1), "08013 Barcelona, Espanha", listOf(Place.Type.BUS_STATION), LocationFunctions.getLocation(41.394059, 2.181521), "https://storage.googleapis.com/static.example/apps/suggestions/barcelona_bus_station_1.jpg", null, "barcelona", "Europe/Madrid")
            )
        }
    }
}
