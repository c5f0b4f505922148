/*
 * Detail screen that loads one entry by the "book" intent extra and shows its image, name, title
 * and HTML content. onCreate binds the views with ButterKnife, then initData asks SGetNetworkData
 * for results. When the entryactivity callback delivers them, they are appended to secdatas, the
 * views are filled from the first element, and the scroll view moves to the top. The collect icon
 * toggles only an in-memory flag. The view and collect counts shown are random, not stored.
 */
package dorsafen.yinyue1;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import dorsafen.yinyue1.serializable.tingshulist;
import dorsafen.yinyue1.utils.SGetNetworkData;

public class FdERRTVgv extends BaseActivity {

    private CaipuVo caipu;
    String mbook;
    private SGetNetworkData mtingshudata ;
    private List<tingshulist>secdatas = new ArrayList<>();
    private boolean collected;
    @BindView(R.id.bannerContainer)
    FrameLayout flContainer;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.ivFoodThumb)
    ImageView ivFoodThumb;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.yongliaomiaosu)
    TextView yongliaomiaosu;
    @BindView(R.id.zuofa)
    TextView zuofa;
    @BindView(R.id.tvCollectCount)
    TextView tvCollectCount;
    @BindView(R.id.tvFoodIntroduce)
    TextView tvFoodIntroduce;
    @BindView(R.id.tvFoodName)
    TextView tvFoodName;
    @BindView(R.id.tvScanCount)
    TextView tvScanCount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.youLikeRecyclerView)
    RecyclerView youLikeRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.bind(this);
        // Read before initData, which passes it as the third argument of getResult.
        mbook = getIntent().getStringExtra("book");
        initData();
    }



    private void initData() {
        mtingshudata = new SGetNetworkData(this);

        mtingshudata.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> datas) {
                // initView reads only secdatas.get(0), so the delivered list must be non-empty. A
                // second delivery would append to the list yet still show the same first item.
                secdatas.addAll(datas);
                initView();
                scrollToTop();
            }

            @Override
            public void loadmoredata(List<tingshulist> dats) {

            }

            @Override
            public void showlayout() {

            }
        });
        mtingshudata.getResult("","",mbook,"3","0");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initView(){
        initTitle();

        Random random = new Random();
        // nextInt(40000) yields 0 to 39999, so the view count shown lies between 10000 and 49999,
        // and the collect count between 5000 and 19999. New numbers are drawn each time initView
        // runs.
        String scanCount = Integer.toString(random.nextInt(40000) + 10000);
        String collectCount = Integer.toString(random.nextInt(15000) + 5000);

        ImageUtil.display(mInstance, ivFoodThumb, secdatas.get(0).getTupian());
        tvCollectCount.setText(collectCount + "收藏");
        tvScanCount.setText(scanCount + "浏览");
        tvFoodName.setText(secdatas.get(0).getName());
        yongliaomiaosu.setText(secdatas.get(0).getTitle());
        // The content is parsed as HTML, so its tags become formatting rather than visible text.
        zuofa.setText(Html.fromHtml(secdatas.get(0).getContent()));
    }

    private void initTitle() {
        tvTitle.setText(secdatas.get(0).getName());
    }

    private void scrollToTop() {

        // Posting defers the scroll until the view's queued layout work has run, so fullScroll
        // acts on the filled content and lands at the top.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    public void initYouLikeAdapter(List<YouLikeVo> youlikeCaipus) {
        YouLikeAdapter mYouLikeAdapter = new YouLikeAdapter(mInstance);
        // Two columns, with vertical scrolling turned off so the grid does not scroll on its own
        // inside the ScrollView.
        GridLayoutManager layoutManager = new GridLayoutManager(mInstance, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.youLikeRecyclerView.setLayoutManager(layoutManager);
        this.youLikeRecyclerView.setAdapter(mYouLikeAdapter);
        mYouLikeAdapter.loadData(youlikeCaipus);
    }

    @OnClick({R.id.flBack})
    public void doBack() {
        this.finish();
    }

    @OnClick({R.id.ding})
    public void ding() {
        this.scrollToTop();
    }

    @OnClick({R.id.ivCollect})
    public void collect() {
        // Each tap flips the flag and swaps the icon; the state lives only in this activity
        // instance.
        doCollect(!collected);
    }

    private void doCollect(boolean collect) {
        collected = collect;
        switchCollectView(collect);
    }

    private void switchCollectView(boolean isCollect) {
        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_true);
        } else {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_false);
        }

    }

}
