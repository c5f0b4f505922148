/*
 * Holds the image and text views of one cooking-step row, looked up once so binding needs no
 * findViewById.
 */
package dorsafen.yinyue1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CookMethodHolder extends BaseViewHolder {

    public ImageView ivCookImage;
    public TextView tvCookText;

    public CookMethodHolder(View itemView) {
        super(itemView);
        // Both ids must exist in the inflated row layout or these fields stay null.
        this.ivCookImage = itemView.findViewById(R.id.ivCookMethodImage);
        this.tvCookText = itemView.findViewById(R.id.tvCookMethodText);
    }

    /**
     * This form leaves ivCookImage and tvCookText null.
     */
    public CookMethodHolder(View itemView, int viewId) {
        super(itemView, viewId);
    }
}
