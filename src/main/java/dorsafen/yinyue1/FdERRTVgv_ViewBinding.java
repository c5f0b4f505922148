/*
 * Connects FdERRTVgv's annotated fields and click methods to views in a layout. The constructor
 * looks up each required view by id and stores it in the activity field. It also sets debounced
 * listeners on ivCollect, flBack and ding that call collect, doBack and ding. The one-argument
 * constructor searches from the window's decor view. unbind reverses all of this by nulling the
 * fields and listeners; it may run only once.
 */
package dorsafen.yinyue1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FdERRTVgv_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FdERRTVgv target;

  /**
   * Click views are kept only so that unbind can remove their listeners.
   */
  private View collectView;

  private View backView;

  private View dingView;

  public FdERRTVgv_ViewBinding(FdERRTVgv target) {
    this(target, target.getWindow().getDecorView());
  }

  public FdERRTVgv_ViewBinding(final FdERRTVgv target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type; the text names the
    // field in that error.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'flContainer'", FrameLayout.class);
    View view;
    // ivCollect is both a field and a click target, so it is looked up once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls collect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.ivFoodThumb = Utils.findRequiredViewAsType(source, R.id.ivFoodThumb, "field 'ivFoodThumb'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.yongliaomiaosu = Utils.findRequiredViewAsType(source, R.id.yongliaomiaosu, "field 'yongliaomiaosu'", TextView.class);
    target.zuofa = Utils.findRequiredViewAsType(source, R.id.zuofa, "field 'zuofa'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tvCollectCount, "field 'tvCollectCount'", TextView.class);
    target.tvFoodIntroduce = Utils.findRequiredViewAsType(source, R.id.tvFoodIntroduce, "field 'tvFoodIntroduce'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tvFoodName, "field 'tvFoodName'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tvScanCount, "field 'tvScanCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.youLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.youLikeRecyclerView, "field 'youLikeRecyclerView'", RecyclerView.class);
    // flBack and ding have no fields; they are looked up only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'doBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ding, "method 'ding'");
    dingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ding();
      }
    });
  }

  @Override
  public void unbind() {
    FdERRTVgv target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.ivCollect = null;
    target.ivFoodThumb = null;
    target.ivShare = null;
    target.scrollView = null;
    target.yongliaomiaosu = null;
    target.zuofa = null;
    target.tvCollectCount = null;
    target.tvFoodIntroduce = null;
    target.tvFoodName = null;
    target.tvScanCount = null;
    target.tvTitle = null;
    target.youLikeRecyclerView = null;

    // Removing the listeners stops the views from holding references back to the cleared target.
    collectView.setOnClickListener(null);
    collectView = null;
    backView.setOnClickListener(null);
    backView = null;
    dingView.setOnClickListener(null);
    dingView = null;
  }
}
