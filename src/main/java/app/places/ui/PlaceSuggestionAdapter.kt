/*
 * Lists PlaceDetails suggestions in a RecyclerView, reusing the autocomplete row layout. The
 * adapter keeps the list passed at construction and gives each item, along with the click
 * listener, to its view holder. The holder sets the name, region and a type-based icon, and
 * reports taps back through the listener.
 */
package app.places.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.Place
import com.calrotix.app.R

import airport.PlaceDetails

internal class PlaceSuggestionAdapter(listSuggestions: List<PlaceDetails>, mContext: Context, listener: (item: PlaceDetails)->Unit) : RecyclerView.Adapter<PlaceSuggestionAdapter.PlaceSuggestionViewHolder>() {

    private val mContext: Context = mContext
    /**
     * The adapter only reads this list; its size sets the row count and positions index into it.
     */
    private val listSuggestions: List<PlaceDetails> = listSuggestions
    private val listener: (item: PlaceDetails)->Unit = listener

    override fun onBindViewHolder(holder: PlaceSuggestionViewHolder, position: Int) {
        val suggestion = listSuggestions[position]
        holder.bindView(suggestion, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceSuggestionViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        val convertView = layoutInflater.inflate(R.layout.row_autocomplete, parent, false)

        return PlaceSuggestionViewHolder(convertView)
    }

    override fun getItemCount(): Int {
        return listSuggestions.size
    }

    internal class PlaceSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Finds the views on every bind rather than caching them in the holder.
         */
        fun bindView(suggestion: PlaceDetails, listener: (item: PlaceDetails)->Unit) {
            val nameTextView   = itemView.findViewById<TextView>(R.id.name)
            val cityTextView   = itemView.findViewById<TextView>(R.id.city)
            val iconImageView  = itemView.findViewById<AppCompatImageView>(R.id.icon)

            // The first matching type wins; a place typed both TRAIN_STATION and BUS_STATION shows
            // the train icon, and one with none of these types gets the default icon.
            when {
                suggestion.placeType.contains(Place.Type.AIRPORT) ->
                    iconImageView.setImageResource(R.drawable.ic_aiport)

                suggestion.placeType.contains(Place.Type.TRAIN_STATION) ->
                    iconImageView.setImageResource(R.drawable.ic_train)

                suggestion.placeType.contains(Place.Type.BUS_STATION) ->
                    iconImageView.setImageResource(R.drawable.ic_bus)

                suggestion.placeType.contains(Place.Type.ROOM) || suggestion.placeType.contains(Place.Type.LODGING) ->
                    iconImageView.setImageResource(R.drawable.ic_hotel)

                else ->
                    iconImageView.setImageResource(R.drawable.ic_default_location)
            }

            nameTextView.text = suggestion.placeName
            cityTextView.text = suggestion.placeRegion

            // Listen for clicks.
            itemView.setOnClickListener {
                listener(suggestion)
            }
        }
    }
}
