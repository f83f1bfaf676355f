/*
 * Shows cities in a RecyclerView: each row gets its name and a Glide-loaded image, and a tap hands
 * that row's City to the listener lambda. add replaces the whole backing list and redraws every
 * row. Each row view gets its own Broccoli placeholder set, kept in a map keyed by that view, so a
 * recycled view finds the set made on its first bind. On each bind the image and name views are
 * registered as placeholder targets and the set is reset, and the city data is filled in only when
 * the list is non-empty.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrotix.app.R
import androidx.core.content.ContextCompat
import app.databinding.RowCitiesBinding
import app.booking.model.City
import placeholder.Broccoli
import placeholder.PlaceholderItem
import placeholder.PlaceholderStyle

class CityListAdapter(private val mContext: Context, private val listener: (City) -> Unit) :
    RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {

    /**
     * Backing list, replaced wholesale by add; its size is what getItemCount reports.
     */
    private val listCities: MutableList<City> = mutableListOf()

    private lateinit var binding: RowCitiesBinding

    /**
     * Keyed by holder.itemView so each recycled row view reuses one Broccoli; iterating values
     * visits every row set created so far.
     */
    private val mViewPlaceholderManager: MutableMap<View, Broccoli> = LinkedHashMap()

    /**
     * Wraps target in a PlaceholderItem styled with the two placeholder gray colours, the value
     * 2000 and a LinearInterpolator, then adds it to the given set.
     */
    private fun addPlaceholder(placeholders: Broccoli, target: View, context: Context) {
        placeholders.addPlaceholder(
            PlaceholderItem(null).apply {
                view = target
                style = PlaceholderStyle(
                    ContextCompat.getColor(context, R.color.placeholder_gray_1),
                    ContextCompat.getColor(context, R.color.placeholder_gray_2),
                    2000,
                    LinearInterpolator()
                )
            }
        )
    }

    /**
     * Clearing first makes repeated calls replace rather than append; notifyDataSetChanged then
     * rebinds all rows, since no finer change range is reported.
     */
    fun add(cities: List<City>) {
        listCities.clear()
        listCities.addAll(cities)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {

        // One Broccoli per row view, created on the first bind of that view and reused afterwards.
        var placeholders: Broccoli? = mViewPlaceholderManager[holder.itemView]
        if (placeholders == null) {
            placeholders = Broccoli()
            mViewPlaceholderManager[holder.itemView] = placeholders
        }

        binding = RowCitiesBinding.bind(holder.itemView)
        addPlaceholder(placeholders, binding.cityImage, mContext)
        addPlaceholder(placeholders, binding.cityName, mContext)
        placeholders.reset()

        // Guards the listCities[position] lookup below, so with an empty list the row keeps only
        // its placeholders.
        if (listCities.isEmpty()) {
            return
        }
        // Turns on animation for the placeholder style of every row set in the map, not only this
        // holder's.
        for (placeholder in mViewPlaceholderManager.values) {
            placeholder.style.setAnimating(true)
        }

        val city = listCities[position]
        holder.run {
            cityName.text = city.name
            Glide
                .with(mContext)
                .load(city.image)
                .placeholder(R.drawable.ic_city_placeholder)
                .into(holder.cityImage)
            // The lambda captures this bind's City, so a recycled row reports the city most
            // recently bound to it.
            holder.itemView.setOnClickListener { listener(city) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_cities, parent, false))
    }

    override fun getItemCount(): Int = listCities.size

    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityImage: AppCompatImageView = itemView.findViewById(R.id.city_image)
        val cityName: TextView = itemView.findViewById(R.id.city_name)
    }
}
