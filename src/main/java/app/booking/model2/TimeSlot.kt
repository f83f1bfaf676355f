/*
 * Time is kept as strings; new slots start available and unselected.
 */
package app.booking.model2

class TimeSlot(var minutes: String, var hours: String, var available: Boolean = true, var isSelected: Boolean = false) {
}
