package dorsafen.yinyue1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: inflates getInflaterRsID() for each row and holds the items in mList.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List mList = new ArrayList();

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void loadData(List list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public abstract int getInflaterRsID();

    public abstract VH newViewHolder(View view, int type);

    /**
     * The id of a row's root view; 0 names none.
     */
    public int getAdapterRootId() {
        return 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getInflaterRsID(), parent, false);
        return newViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
