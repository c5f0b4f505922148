/*
 * Row holder for a key and value pair. It looks up both TextViews once when the holder is built,
 * so binding does not search the view tree again.
 */
package dorsafen.yinyue1;

import android.view.View;
import android.widget.TextView;

public class MaterialsHolder extends BaseViewHolder {

    public TextView tvMaterialseKey;
    public TextView tvMaterialseValue;

    public MaterialsHolder(View itemView) {
        super(itemView);
        this.tvMaterialseKey = itemView.findViewById(R.id.materialseKey);
        this.tvMaterialseValue = itemView.findViewById(R.id.materialseValue);
    }
}
