/*
 * Shows Google Places autocomplete predictions in a RecyclerView and runs each lookup through
 * Android's Filter. The filter's background step calls getPredictions, which builds a request
 * limited to configured countries and blocks until the Places task finishes. The UI-thread step
 * then swaps the returned list into mResultList and refreshes the rows. Binding picks an icon from
 * each prediction's place types and hands a tapped prediction to the listener given at
 * construction.
 */
package app.places.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.calrotix.app.R

import location2.LocationManager

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class PlaceAutocompleteAdapter(context: Context, locationManager: LocationManager, listener: (item: AutocompletePrediction)->Unit)
    : RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceViewHolder>(), Filterable {

    companion object {
        private const val MAX_LIMIT = 5
    }

    private var context: Context = context
    /**
     * Starts empty so getItemCount is 0 before any search; replaced only when publishResults gets
     * a non-null list, so an empty query leaves the previous rows in place.
     */
    private var mResultList: ArrayList<AutocompletePrediction> ?=  ArrayList()
    private var locationManager: LocationManager = locationManager
    private val listener: (item: AutocompletePrediction)->Unit = listener

    /**
     * Must run off the main thread, because Tasks.await blocks the caller and refuses to run on
     * the main thread; here it runs inside performFiltering's worker thread.
     */
    private fun getPredictions(query: String): ArrayList<AutocompletePrediction> {

        val resultList = ArrayList<AutocompletePrediction> ()

        val token = AutocompleteSessionToken.newInstance()

        val placesClient = Places.createClient(context)
        val lastLocation = locationManager.lastLocation

        // Country codes come from a string-array resource, so the request only returns places
        // within those countries.
        val countriesArray = context.resources.getStringArray(R.array.available_countries_autocomplete)
        val predictionsTaskBuilder = FindAutocompletePredictionsRequest.builder()
            .setCountries(countriesArray.asList())
            .setSessionToken(token)
            .setQuery(query)

        // The origin lets the response report straight-line distance from the device; without a
        // known location the request goes out without one.
        if (lastLocation != null) {
            predictionsTaskBuilder.setOrigin(LatLng(lastLocation.latitude, lastLocation.longitude))
        }

        val task = placesClient.findAutocompletePredictions(predictionsTaskBuilder.build())

        var completePredictions: FindAutocompletePredictionsResponse ?=  null

        // Wait for the request to finish
        try {
            // Waits up to 60 seconds; a failed task surfaces as ExecutionException and is rethrown
            // as IllegalStateException carrying the original message.
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            throw IllegalStateException(e.toString())
        }
        try {
            // The task has finished, so reading result does not block; it throws
            // RuntimeExecutionException for a failed task, converted to IllegalStateException like
            // the await failure.
            completePredictions = task.result
            completePredictions?.autocompletePredictions!!.mapTo(resultList) {
                it
            }
            return resultList
        } catch (e: RuntimeExecutionException) {
            throw IllegalStateException(e.toString())
        }
    }

    /**
     * Icons follow a fixed precedence: airport, train station, bus station, then room or lodging;
     * a prediction typed both AIRPORT and LODGING gets the airport icon.
     */
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val item = getItem(position)

        when {
            item.placeTypes.contains(Place.Type.AIRPORT) ->
                holder.iconImageView.setImageResource(R.drawable.ic_aiport)

            item.placeTypes.contains(Place.Type.TRAIN_STATION) ->
                holder.iconImageView.setImageResource(R.drawable.ic_train)

            item.placeTypes.contains(Place.Type.BUS_STATION) ->
                holder.iconImageView.setImageResource(R.drawable.ic_bus)

            item.placeTypes.contains(Place.Type.ROOM) || item.placeTypes.contains(Place.Type.LODGING) ->
                holder.iconImageView.setImageResource(R.drawable.ic_hotel)

            else ->
                holder.iconImageView.setImageResource(R.drawable.ic_default_location)
        }

        // Passing null as the style means plain text with no highlighting of the matched
        // characters.
        holder.nameTextView.text = item.getPrimaryText(null).toString()
        holder.cityTextView.text = item.getSecondaryText(null).toString()

        // Listen for clicks.
        holder.itemView.setOnClickListener {
            listener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val convertView = layoutInflater.inflate(R.layout.row_autocomplete, parent, false)

        return PlaceViewHolder(convertView)
    }

    /**
     * Reads the current list directly; position must be below getItemCount.
     */
    private fun getItem(position: Int): AutocompletePrediction {
        return mResultList!![position]
    }

    override fun getFilter(): Filter {

        // A new Filter object is built on every call; it reads and writes the adapter's
        // mResultList.
        return object : Filter() {
            // This procedure is invoked by a background thread. It is used to compute the correct list of results
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filterResults = FilterResults()
                // A null or empty constraint makes no Places request and yields count 0 with null
                // values.
                if (constraint != null && constraint.isNotEmpty()) {
                    val predictions = getPredictions(constraint.toString())
                    filterResults.values = predictions
                    filterResults.count = predictions.size
                } else {
                    filterResults.values = null
                    filterResults.count = 0
                }
                // Returns filtered result.
                return filterResults
            }

            /**
             * This procedure is invoked by the UI thread. Then it publish the calculated values.
             * @param constraint Search value.
             * @param results Complete result list.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults?) {
                // The cast is unchecked because FilterResults.values is typed Any; a null or
                // non-list value leaves mResultList unchanged.
                @Suppress("UNCHECKED_CAST")
                val values = results?.values as? ArrayList<AutocompletePrediction>
                if (values != null) mResultList = values
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mResultList!!.size
    }

    /**
     * Looks up the three row views once when the row is inflated, so each bind reuses them.
     */
    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById<TextView>(R.id.name)
        val cityTextView: TextView = itemView.findViewById<TextView>(R.id.city)
        val iconImageView: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.icon)
    }
}
