/*
 * Shows a list of calendar days in a RecyclerView and turns a tap into a single selection. The
 * selection state lives in the CalendarDay objects themselves, so the caller's list sees every
 * change. On a tap, the click handler clears isSelected on all days, sets it on the tapped one,
 * reports that day to the listener and redraws every row. bindView then paints each row from its
 * day's isSelected flag.
 */
package app.booking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.booking.model2.CalendarDay
import app.datemap.DateUtils2
import app.databinding.CalendarViewBinding

import com.calrotix.app.R

/**
 * The adapter changes only the isSelected flags in listDays and never adds or removes items, so
 * the row count is fixed by the list passed in.
 */
class CalendarAdapter(private val listDays: List<CalendarDay>, private val mContext: Context, private val listener: (CalendarDay) -> Unit) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CalendarViewBinding.bind(itemView)

        /**
         * Both branches set the background and both text colours because holders are recycled; a
         * branch that skipped one would leave the previous day's styling.
         */
        fun bindView(context: Context, day: CalendarDay) {
            val clCalendarItem = binding.clCalendarItem
            val tvDateCalendarItem = binding.tvDateCalendarItem
            val tvDayCalendarItem = binding.tvDayCalendarItem

            tvDateCalendarItem.text = DateUtils2.getDayNumber(day.date)
            tvDayCalendarItem.text = DateUtils2.getDay3LettersName(day.date)

            if (day.isSelected) {
                clCalendarItem.setBackgroundResource(R.drawable.bg_calendar_item_selected)
                tvDateCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvDayCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                clCalendarItem.setBackgroundResource(R.drawable.bg_calendar_item)
                tvDateCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.black))
                tvDayCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }


    /**
     * The click handler captures the position and day from the time of binding.
     */
    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val calendarDay = listDays[position]
        with(holder) {
            bindView(mContext, calendarDay)
            itemView.setOnClickListener {
                // Clearing every flag first means that after a tap exactly one day is selected,
                // even if the list started with several selected.
                listDays.forEach {
                    it.isSelected = false
                }
                listDays[position].isSelected = true
                listener(calendarDay)
                // Redraws all rows because the previously selected day could be at any position.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_calendar, parent, false)
        return CalendarViewHolder(view)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): CalendarDay {
        return listDays[position]
    }

    override fun getItemCount(): Int {
        return listDays.size
    }
}
