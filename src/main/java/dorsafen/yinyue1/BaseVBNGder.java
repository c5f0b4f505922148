package dorsafen.yinyue1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the row holders of BaseUIte.
 */
public class BaseVBNGder extends RecyclerView.ViewHolder {

    public BaseVBNGder(View itemView) {
        super(itemView);
    }

    public BaseVBNGder(View itemView, int viewType) {
        super(itemView);
    }
}
