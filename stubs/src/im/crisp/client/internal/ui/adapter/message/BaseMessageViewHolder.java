// Stand-in for the Crisp SDK's base message row (Crisp is not served): the visitor's own messages go to the end
// side, the others' to the start.
package im.crisp.client.internal.ui.adapter.message;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BaseMessageViewHolder extends RecyclerView.ViewHolder {
    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void setMine(boolean isMine) {
        if (itemView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) itemView.getLayoutParams()).gravity = isMine ? Gravity.END : Gravity.START;
        }
    }
}
