/*
 * A LinearLayout whose content is built from a setgridlayoutlister supplied by the caller.
 * FenLeiinitUI inflates the listener's layout into this view, sets a heading text and a network
 * image, and fills a GridView from the listener's list of maps. Taps on grid cells are handed back
 * to the listener by position. setongridlayoutlister must be called before FenLeiinitUI, which
 * uses the listener without a null check.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import dorsafen.yinyue1.fragment.FenLeiAdapter;

public class FenLeiView extends LinearLayout {
    private setgridlayoutlister msetgridlayoutlister;
    private Context mcontext;
    private GridView mgridview;
    private View view;
    private TextView mtextview;
    private NetworkImageView mimageview;
    private ImageLoader imageLoader;


    public FenLeiView(Context context) {
        this(context, null);
    }

    public FenLeiView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FenLeiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mcontext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void FenLeiinitUI() {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search inside it. The layout must contain mtextView,
        // mimageview and share_grroup.
        view = inflate(mcontext,msetgridlayoutlister.getlayout(),this);
        mtextview = view.findViewById(R.id.mtextView);
        mimageview = view.findViewById(R.id.mimageview);
        mgridview = view.findViewById(R.id.share_grroup);

        mtextview.setText(msetgridlayoutlister.gettextviewdata());

        // The image loader is taken from the application singleton on first use and reused on
        // later calls.
        if (imageLoader == null){
            imageLoader = ApplicaDFVCC.getInstance().getImageLoader();
        }
        mimageview.setImageUrl("http://media.example/yongpin.png",imageLoader);
        final FenLeiAdapter mfenlei_share_adapter = new FenLeiAdapter(mcontext,msetgridlayoutlister.gethashmapdata());
        mgridview.setAdapter(mfenlei_share_adapter);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                msetgridlayoutlister.onclick(positon);
            }
        });
    }

    public void setongridlayoutlister(setgridlayoutlister listner) {
        msetgridlayoutlister = listner;
    }
    /**
     * Callback contract: supply the layout resource id, the heading text and the grid data, and
     * handle the position of a tapped cell.
     */
    public interface setgridlayoutlister{
        int getlayout();
        String gettextviewdata();
        ArrayList<HashMap> gethashmapdata();
        void onclick(int positon);
    }
}
