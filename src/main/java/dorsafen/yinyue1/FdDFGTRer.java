/*
 * Recycler adapter for material rows. It inflates adapter_food_detail_materialse, wraps each row
 * in a FooIDFGer, and fills the holder's two text views from the FooRYHHT at that position.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.view.View;

public class FdDFGTRer extends BaseUIte<FooIDFGer> {

    public FdDFGTRer(Context context) {
        super(context);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_materialse;
    }

    @Override
    public FooIDFGer newViewHolder(View view, int type) {
        return new FooIDFGer(view);
    }

    @Override
    public void onBindViewHolder(FooIDFGer holder, int position) {
        super.onBindViewHolder(holder, position);
        // mList items must be FooRYHHT; any other type throws ClassCastException here.
        FooRYHHT vo = (FooRYHHT)this.mList.get(position);

        holder.tvMaterialseKey.setText(vo.meaerialseKey);
        holder.tvMaterialseValue.setText(vo.meaerialseValue);

    }
}
