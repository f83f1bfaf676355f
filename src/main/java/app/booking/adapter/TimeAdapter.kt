/*
 * Lists time slots in a RecyclerView and lets the user select one available slot. bindView builds
 * "hours:minutes" text and converts it with DateUtils2.get12HoursFormat when the device is not in
 * 24-hour mode. It then draws one of three states: selected, available or unavailable. Tapping an
 * unavailable slot only shows a toast. Tapping an available slot clears every slot's flag, selects
 * the tapped one, notifies the listener and redraws.
 */
package app.booking.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.booking.model2.TimeSlot
import app.datemap.DateUtils2
import app.databinding.PickupTimeRowBinding

import com.calrotix.app.R

class TimeAdapter(private val listTime: List<TimeSlot>, private val mContext: Context, private val listener: (TimeSlot) -> Unit) : RecyclerView.Adapter<TimeAdapter.TimeViewHolder>() {

    class TimeViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = PickupTimeRowBinding.bind(itemView)

        fun bindView(c: Context, time: TimeSlot) {
            val timeView = binding.time
            val selectedLayer = binding.selected
            val unavailable = binding.availability

            // Joins the strings exactly as stored, with no padding. For example, hours "9" and
            // minutes "5" give "9:5", so both fields must already be in display form.
            val selectedTime = "${time.hours}:${time.minutes}"

            // is24HourFormat follows the user's system setting, so the same slot can show
            // differently on different devices.
            timeView.text = if (!DateFormat.is24HourFormat(c))
                DateUtils2.get12HoursFormat(selectedTime)
            else
                selectedTime

            // Selection is tested before availability, so a slot that is both selected and
            // unavailable is drawn as selected, without the unavailable marker.
            if (time.isSelected) {
                selectedLayer.visibility = View.VISIBLE
                unavailable.visibility = View.GONE

                selectedLayer.setBackgroundResource(R.color.colorPrimary)

                timeView.setTextColor(ContextCompat.getColor(c, R.color.colorPrimary))
            } else {
                if (time.available) {
                    selectedLayer.visibility = View.GONE
                    unavailable.visibility = View.GONE

                    timeView.setTextColor(ContextCompat.getColor(c, R.color.default_text_color_black))

                } else {
                    // An unavailable slot reuses the selected layer with a transparent primary
                    // background. It also shows the availability view and grey text.
                    selectedLayer.visibility = View.VISIBLE
                    unavailable.visibility = View.VISIBLE

                    selectedLayer.setBackgroundResource(R.color.colorPrimaryTransparent)

                    timeView.setTextColor(ContextCompat.getColor(c, R.color.gray_text_and_icon))
                }
            }
        }
    }


    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val timeSlot = listTime[position]
        with(holder) {
            bindView(mContext, timeSlot)
            itemView.setOnClickListener {
                // Reads available from the slot object at the moment of the tap.
                if (!timeSlot.available) {
                    Toast.makeText(mContext, mContext.getString(R.string.error_slot_time_full), Toast.LENGTH_LONG).show()
                } else {
                    listTime.forEach {
                        it.isSelected = false
                    }
                    listTime[position].isSelected = true
                    // The listener runs after the flags are updated, so the reported slot already
                    // has isSelected set to true.
                    listener(timeSlot)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.row_pickup_time, parent, false)
        return TimeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listTime.size
    }
}
