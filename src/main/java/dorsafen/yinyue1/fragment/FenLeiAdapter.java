/*
 * Feeds a list of maps to a grid, with getCount, getItem and getView all reading the same list
 * passed to the constructor. getView inflates fenlei_item only when no recycled cell is given,
 * then fills its text and image from that position's map.
 */
package dorsafen.yinyue1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import dorsafen.yinyue1.R;

/**
 * Grid cells of FenLeiView: each map's "ItemText" is a cell's text, its "ItemImage" a drawable id.
 */
public class FenLeiAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<HashMap> mData;

    public FenLeiAdapter(Context context, ArrayList<HashMap> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, since every field is overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fenlei_item, parent, false);
        }
        // A missing "ItemText" shows as the text "null", but a missing or non-Integer "ItemImage"
        // makes the cast or its unboxing throw.
        HashMap item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.ItemText)).setText(String.valueOf(item.get("ItemText")));
        ((ImageView) convertView.findViewById(R.id.ItemImage)).setImageResource((Integer) item.get("ItemImage"));
        return convertView;
    }
}
