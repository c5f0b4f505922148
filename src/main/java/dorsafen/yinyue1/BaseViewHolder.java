/*
 * Passes each row view up to RecyclerView.ViewHolder, keeping no other state.
 */
package dorsafen.yinyue1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the row holders of BaseRecyclerAdapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * viewType is neither stored nor used.
     */
    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
    }
}
