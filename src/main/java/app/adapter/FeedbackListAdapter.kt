/*
 * Lists Recommendation entries, filling each row's message, user and title text. add replaces the
 * contents and refreshes every row. onCreateViewHolder inflates row_feedback, and each holder
 * builds its FeedbackRowBinding once and reuses it in every later bindView call.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrotix.app.R
import app.databinding.FeedbackRowBinding
import app.booking.model2.Recommendation

class FeedbackListAdapter(private val mContext: Context) : RecyclerView.Adapter<FeedbackListAdapter.FeedbackViewHolder>() {

    private val feedbackList: MutableList<Recommendation> = mutableListOf()

    /**
     * Clears before adding, so each call replaces the list; passing an empty list leaves no rows.
     */
    fun add(list: List<Recommendation>) {
        feedbackList.clear()
        feedbackList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.bindView(feedbackList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_feedback, parent, false))
    }

    override fun getItemCount(): Int = feedbackList.size

    class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once at construction, so rebinding a recycled holder only changes text.
         */
        private val binding = FeedbackRowBinding.bind(itemView)

        fun bindView(feedback: Recommendation) {
            binding.run {
                message.text = feedback.message
                user.text = feedback.user
                title.text = feedback.title
            }
        }
    }
}
