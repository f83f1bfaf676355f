/*
 * Airport terminal with a name, location, arrivals-or-departures type and a selection flag that
 * starts false.
 */
package airport

import android.location.Location

class Terminal(terminalName: String, location: Location, type: TerminalType){
    var name: String? = terminalName
    var location: Location? = location
    var type: TerminalType? = type
    var isSelected = false
}
