/*
 * Backs the smiley picker RecyclerView: each row is inflated from crisp_row_smiley into a
 * SmileyViewHolder, and binding hands that holder the Smiley at the same position in the
 * constructor's list.
 */
package im.crisp.client.internal.ui.adapter.smiley;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.utils.Smiley;

import java.util.List;

public class SmileyAdapter extends RecyclerView.Adapter {

    private final List<Smiley> smileys;

    public SmileyAdapter(List<Smiley> smileys) {
        this.smileys = smileys;
    }

    @Override
    public int getItemCount() {
        return smileys.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crisp_row_smiley, parent, false);
        return new SmileyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates a SmileyViewHolder for every view
        // type.
        Smiley smiley = smileys.get(position);
        ((SmileyViewHolder) holder).bind(smiley);
    }
}
