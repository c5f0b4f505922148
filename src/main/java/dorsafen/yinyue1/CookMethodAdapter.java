/*
 * Shows numbered steps in a RecyclerView. Each row is inflated from
 * adapter_food_detail_cook_method and filled into a CookMethodHolder from the CookMethodVo at that
 * position.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.view.View;

public class CookMethodAdapter extends BaseRecyclerAdapter<CookMethodHolder> {

    public CookMethodAdapter(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_cook_method;
    }

    @Override
    public CookMethodHolder newViewHolder(View view, int type) {
        return new CookMethodHolder(view);
    }

    @Override
    public void onBindViewHolder(CookMethodHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CookMethodVo vo = (CookMethodVo)this.mList.get(position);
        // The addition runs before the string join, so position 0 gives "1." followed by the step
        // text; rows are numbered from one.
        holder.tvCookText.setText(position + 1 + "." + vo.cookText);
        ImageUtil.display(this.mContext, holder.ivCookImage, vo.cookImage);
    }
}
