/*
 * Recycler adapter for cooking steps. It inflates adapter_food_detail_cook_method, holds the views
 * in FoHFJMNYder, and binds each FoodDREFDOVo as numbered text plus an image shown through
 * ImaQWBN.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.view.View;

public class FdDetWERer extends BaseUIte<FoHFJMNYder> {

    public FdDetWERer(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_cook_method;
    }

    @Override
    public FoHFJMNYder newViewHolder(View view, int type) {
        return new FoHFJMNYder(view);
    }

    @Override
    public void onBindViewHolder(FoHFJMNYder holder, int position) {
        super.onBindViewHolder(holder, position);
        FoodDREFDOVo vo = (FoodDREFDOVo)this.mList.get(position);
        // Evaluated left to right, so position + 1 is integer addition before the string join:
        // position 0 with text "Wash" shows "1.Wash".
        holder.tvCookText.setText(String.valueOf(position + 1 + "." + vo.cookText));
        ImaQWBN.display(this.mContext, holder.ivCookImage, vo.cookImage);
    }
}
