package dorsafen.yinyue1;

import android.content.Context;
import android.view.View;

/**
 * Binds MaterialsVo key and value pairs into MaterialsHolder rows. The cast requires mList to hold
 * only MaterialsVo items.
 */
public class MaterialsAdapter extends BaseRecyclerAdapter<MaterialsHolder> {

    public MaterialsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_materialse;
    }

    @Override
    public MaterialsHolder newViewHolder(View view, int type) {
        return new MaterialsHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialsHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MaterialsVo vo = (MaterialsVo)this.mList.get(position);

        holder.tvMaterialseKey.setText(vo.materialseKey);
        holder.tvMaterialseValue.setText(vo.materialseValue);

    }
}
