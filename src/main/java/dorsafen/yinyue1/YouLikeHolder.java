package dorsafen.yinyue1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the name and image views of one "you may like" cell.
 */
public class YouLikeHolder extends BaseViewHolder {

    public TextView tvName;
    public ImageView ivImage;

    public YouLikeHolder(View itemView, int viewType) {
        super(itemView, viewType);
        this.tvName = itemView.findViewById(R.id.tvName);
        this.ivImage = itemView.findViewById(R.id.ivImage);
    }
}
