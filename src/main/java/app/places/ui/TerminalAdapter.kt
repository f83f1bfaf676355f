/*
 * Shows a list of terminals of which one can be marked selected. Tapping a row clears isSelected
 * on every terminal, sets it on the tapped one, reports it to the listener and redraws all rows.
 * The selection is kept in the Terminal objects, not in the adapter, and binding styles each row
 * from that flag.
 */
package app.places.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calrotix.app.R

import airport.Terminal

internal class TerminalAdapter(listTerminals: List<Terminal>, mContext: Context, listener: (item: Terminal)->Unit) : RecyclerView.Adapter<TerminalAdapter.TerminalViewHolder>() {

    private val mContext: Context = mContext
    private val listTerminals: List<Terminal> = listTerminals
    private val listener: (item: Terminal)->Unit = listener

    override fun onBindViewHolder(holder: TerminalViewHolder, position: Int) {
        var terminal = listTerminals[position]
        // Resetting every flag first keeps at most one terminal selected; notifyDataSetChanged
        // then rebinds all rows so the earlier choice loses its highlight.
        holder.itemView.setOnClickListener {
            listTerminals.forEach {
                it.isSelected = false
            }
            listTerminals[position].isSelected = true
            listener(terminal)
            notifyDataSetChanged()
        }

        holder.bindView(mContext, terminal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TerminalViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        val convertView = layoutInflater.inflate(R.layout.row_terminal, parent, false)

        return TerminalViewHolder(convertView)
    }

    override fun getItemCount(): Int {
        return listTerminals.size
    }

    internal class TerminalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(context: Context, terminal: Terminal) {
            val terminalName = itemView.findViewById<TextView>(R.id.terminal_name)
            terminalName.text = terminal.name

            // Selected rows get primary-colored text on the selected background; all others get
            // black text on white.
            if (terminal.isSelected) {
                terminalName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                terminalName.setBackgroundResource(R.drawable.bg_terminal_selected)
            } else {
                terminalName.setTextColor(ContextCompat.getColor(context, R.color.black))
                terminalName.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}
