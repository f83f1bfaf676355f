/*
 * Date plus selection flag; adapters change isSelected in place.
 */
package app.booking.model2

import java.util.Date

class CalendarDay(var date: Date, var isSelected: Boolean = false)
