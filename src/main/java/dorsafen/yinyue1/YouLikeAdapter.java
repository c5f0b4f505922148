/*
 * Recycler adapter that FdERRTVgv fills through loadData. Each row is inflated from
 * adapter_food_detail_youlike and bound from the YouLikeVo at its position.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.view.View;

/**
 * Grid items each show a name and an image. The cast requires mList to hold only YouLikeVo.
 */
public class YouLikeAdapter extends BaseRecyclerAdapter<YouLikeHolder> {

    public YouLikeAdapter(Context context) {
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
    public YouLikeHolder newViewHolder(View view, int type) {
        // The view type is passed on to the holder along with the row view.
        return new YouLikeHolder(view, type);
    }

    @Override
    public void onBindViewHolder(YouLikeHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        YouLikeVo vo = (YouLikeVo)this.mList.get(position);
        holder.tvName.setText(vo.caipuName);
        ImageUtil.display(this.mContext, holder.ivImage, vo.imgUrl);
    }
}
