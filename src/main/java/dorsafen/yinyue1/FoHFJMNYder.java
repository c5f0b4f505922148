/*
 * View holder for a cooking step row that finds the step image and text views by id once.
 */
package dorsafen.yinyue1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FoHFJMNYder extends BaseVBNGder {

    public ImageView ivCookImage;
    public TextView tvCookText;

    public FoHFJMNYder(View itemView) {
        super(itemView);
        this.ivCookImage = (ImageView)itemView.findViewById(R.id.ivCookMethodImage);
        this.tvCookText = (TextView)itemView.findViewById(R.id.tvCookMethodText);
    }

    /**
     * This form leaves ivCookImage and tvCookText null; FdDetWERer builds its holders with the
     * one-argument form, which sets both views.
     */
    public FoHFJMNYder(View itemView, int viewId) {
        super(itemView, viewId);
    }
}
