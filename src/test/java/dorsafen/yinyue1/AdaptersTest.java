/*
 * Robolectric tests that place each adapter in a laid-out view of a real activity and check what
 * its rows or cells show. They cover material rows, numbered cook steps with an image, a category
 * block whose grid reports taps to its listener, and the page count of a fragment pager. A stub
 * server is started once for the whole class before any test runs.
 */
package dorsafen.yinyue1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before every test in the class, so each test can rely on the stub server being
        // up.
        StubServer.start();
    }

    /** A RecyclerView laid out in a real activity with the given adapter and items. */
    private static RecyclerView show(BaseRecyclerAdapter<?> adapter, List<?> items) {
        // The view is attached to the activity before loadData, and the main looper is then idled
        // so the pending layout runs and the rows exist when a test calls getChildAt.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        adapter.loadData(items);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    @Test
    public void materialRowsShowKeyAndValue() {
        MaterialsVo salt = new MaterialsVo();
        salt.materialseKey = "盐";
        salt.materialseValue = "少许";
        MaterialsVo rice = new MaterialsVo();
        rice.materialseKey = "米";
        rice.materialseValue = "200克";
        RecyclerView list = show(new MaterialsAdapter(RuntimeEnvironment.getApplication()), Arrays.asList(salt, rice));
        // Two children means each item got a row; child 1 is the second item, rice, checking that
        // order follows the list.
        assertEquals(2, list.getChildCount());
        assertEquals("米", ((TextView) list.getChildAt(1).findViewById(R.id.materialseKey)).getText().toString());
        assertEquals("200克", ((TextView) list.getChildAt(1).findViewById(R.id.materialseValue)).getText().toString());
    }

    @Test
    public void cookStepsAreNumberedAndShowTheirImage() throws Exception {
        List<CookMethodVo> steps = new ArrayList<>();
        for (String text : Arrays.asList("Wash", "Cut", "Stir")) {
            CookMethodVo step = new CookMethodVo();
            step.cookText = text;
            step.cookImage = "http://media.example/cover2.png";
            steps.add(step);
        }
        RecyclerView list = show(new CookMethodAdapter(RuntimeEnvironment.getApplication()), steps);
        // With three steps the third row reads "3.Stir", so the adapter puts the 1-based position
        // and a dot before the text.
        assertEquals("3.Stir", ((TextView) list.getChildAt(2).findViewById(R.id.tvCookMethodText)).getText().toString());
        ImageView image = (ImageView) list.getChildAt(2).findViewById(R.id.ivCookMethodImage);
        // The drawable is not checked straight after layout; idleUntil waits until the image view
        // holds one.
        TestSupport.idleUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void categoryBlockShowsTitleAndGridAndHandsOnTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HashMap> cells = new ArrayList<>();
        for (String text : Arrays.asList("流行", "经典", "儿歌")) {
            HashMap<String, Object> cell = new HashMap<>();
            cell.put("ItemText", text);
            // Every cell uses the same drawable id, stored as an Integer as FenLeiAdapter's cast
            // requires.
            cell.put("ItemImage", R.drawable.caipuicon);
            cells.add(cell);
        }
        List<Integer> taps = new ArrayList<>();
        FenLeiView block = new FenLeiView(activity);
        // The listener supplies the block's layout, title text and cell maps, and collects every
        // tapped position into taps.
        block.setongridlayoutlister(new FenLeiView.setgridlayoutlister() {
            @Override
            public int getlayout() {
                return R.layout.fenlei_layout;
            }

            @Override
            public String gettextviewdata() {
                return "分类";
            }

            @Override
            public ArrayList<HashMap> gethashmapdata() {
                return cells;
            }

            @Override
            public void onclick(int positon) {
                taps.add(positon);
            }
        });
        activity.setContentView(block);
        // The listener is set before FenLeiinitUI is called and the looper is idled afterwards, so
        // the title and grid are in place by the time they are queried.
        block.FenLeiinitUI();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("分类", ((TextView) block.findViewById(R.id.mtextView)).getText().toString());
        GridView grid = (GridView) block.findViewById(R.id.share_grroup);
        // Three maps give three cells, and the second cell shows the second text, in list order.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("经典", ((TextView) grid.getChildAt(1).findViewById(R.id.ItemText)).getText().toString());
        // A click on the third child at position 2 with id 2 must reach onclick exactly once with
        // that position.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(Collections.singletonList(2), taps);
    }

    @Test
    public void pagerHasOnePagePerFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Fragment> fragments = Arrays.asList(new Fragment(), new Fragment());
        // Two fragments give two pages, while an empty list and a null list both give zero, so the
        // adapter accepts null without throwing.
        assertEquals(2, new FragmentListAdapter(fragments, activity.getSupportFragmentManager()).getCount());
        assertEquals(0, new FragmentListAdapter(new ArrayList<>(), activity.getSupportFragmentManager()).getCount());
        assertEquals(0, new FragmentListAdapter(null, activity.getSupportFragmentManager()).getCount());
    }
}
