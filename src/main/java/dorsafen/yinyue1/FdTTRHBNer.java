/*
 * Recycler adapter for the grid of suggested items. It inflates adapter_food_detail_youlike,
 * creates FdBNTYder holders with the view type, and binds each RecEFGNTGu's caipuName as text and
 * imgUrl as image through ImaQWBN.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.view.View;

public class FdTTRHBNer extends BaseUIte<FdBNTYder> {

    public FdTTRHBNer(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_youlike;
    }

    @Override
    public int getAdapterRootId() {
        return R.id.adapterRootView;
    }

    @Override
    public FdBNTYder newViewHolder(View view, int type) {
        return new FdBNTYder(view, type);
    }

    @Override
    public void onBindViewHolder(FdBNTYder holder, int position) {
        super.onBindViewHolder(holder, position);
        // mList items must be RecEFGNTGu; any other type throws ClassCastException.
        RecEFGNTGu vo = (RecEFGNTGu)this.mList.get(position);
        holder.tvName.setText(vo.caipuName);
        ImaQWBN.display(this.mContext, holder.ivImage, vo.imgUrl);
    }
}
