/*
 * Drives the FdERRTVgv detail screen and the SGetNetworkData loader against a stub HTTP server,
 * which is started once for the whole class. Each screen is opened with a "book" extra. The tests
 * then poll with TestSupport.idleUntil until the asynchronous replies reach the views, and check
 * the text, the collect toggle, the scroll-to-top button, the back button and the grid of related
 * items. The last test records which callback the loader chooses for different arguments and for a
 * failed connection.
 */
package dorsafen.yinyue1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.RequestQueue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorsafen.yinyue1.serializable.tingshulist;
import dorsafen.yinyue1.utils.SGetNetworkData;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FdERRTVgvTest {

    /**
     * Starting the stub server before any test runs means the activity's requests and image loads
     * have something to answer them.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Passes the title as the "book" extra, and setup() takes the activity through create, start
     * and resume.
     */
    private static FdERRTVgv open(String book) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FdERRTVgv.class).putExtra("book", book);
        return Robolectric.buildActivity(FdERRTVgv.class, intent).setup().get();
    }

    @Test
    public void bookFromTheServerFillsTheScreen() throws Exception {
        FdERRTVgv activity = open("夜航船");
        // The text arrives only after the network reply is delivered on the main looper, so the
        // test waits for a non-empty title before asserting.
        TestSupport.idleUntil(() -> activity.tvFoodName.getText().length() > 0);
        assertEquals("夜航船", activity.tvFoodName.getText().toString());
        assertEquals("夜航船", activity.tvTitle.getText().toString());
        assertEquals("一位船夫讲述江上的夜晚", activity.yongliaomiaosu.getText().toString());
        assertEquals("第一回：江上起雾，船夫点灯。", activity.zuofa.getText().toString().trim());
        // The counts come from the server, so only their shape is checked: digits followed by the
        // label.
        assertTrue(activity.tvCollectCount.getText().toString().matches("\\d+收藏"));
        assertTrue(activity.tvScanCount.getText().toString().matches("\\d+浏览"));
        // The cover image arrives separately from the text, so a second wait covers it.
        TestSupport.idleUntil(() -> activity.ivFoodThumb.getDrawable() != null);
    }

    @Test
    public void bookTheServerLacksLeavesTheScreenEmpty() throws Exception {
        // The one-element array lets the listener lambda set a flag the test can read, because
        // captured locals must be effectively final.
        boolean[] finished = {false};
        ApplicaDFVCC.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished[0] = true;
        });
        FdERRTVgv activity = open("没有这本书");
        // The test waits on the request-finished event rather than on a view change, since for an
        // unknown book no view is expected to change; the activity must stay open and the title
        // must stay empty.
        TestSupport.idleUntil(() -> finished[0]);
        assertFalse(activity.isFinishing());
        assertEquals("", activity.tvFoodName.getText().toString());
    }

    @Test
    public void collectTogglesBackFinishesDingScrollsUp() throws Exception {
        FdERRTVgv activity = open("夜航船");
        TestSupport.idleUntil(() -> activity.tvFoodName.getText().length() > 0);
        // The first click marks the book as collected and the second clears it; the drawable's
        // source resource id shows which state is drawn, and idling between clicks lets posted
        // work finish.
        activity.ivCollect.performClick();
        assertEquals(R.mipmap.food_detail_collect_true, shadowOf(activity.ivCollect.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivCollect.performClick();
        assertEquals(R.mipmap.food_detail_collect_false, shadowOf(activity.ivCollect.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idle();

        // Two hundred lines make the content tall enough for the scroll view to really move to
        // 500; otherwise scrollTo would clamp to 0 and the check that follows would prove nothing.
        activity.zuofa.setText(new String(new char[200]).replace("\0", "一行\n"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.scrollView.scrollTo(0, 500);
        assertTrue(activity.scrollView.getScrollY() > 0);
        activity.findViewById(R.id.ding).performClick();
        // The return to the top gets two seconds of looper time, which leaves room for an animated
        // scroll rather than an instant jump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, activity.scrollView.getScrollY());

        activity.findViewById(R.id.flBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void youLikeGridShowsOneCellPerItem() throws Exception {
        FdERRTVgv activity = open("夜航船");
        List<YouLikeVo> items = new ArrayList<>();
        for (String name : Arrays.asList("夜航船", "长安夜话", "卖布头")) {
            YouLikeVo item = new YouLikeVo();
            item.caipuName = name;
            item.imgUrl = "http://media.example/cover1.png";
            items.add(item);
        }
        // Three items are fed in directly, without the network; the grid is expected to use two
        // columns and one child view per item, with the names in list order.
        activity.initYouLikeAdapter(items);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((GridLayoutManager) activity.youLikeRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, activity.youLikeRecyclerView.getChildCount());
        assertEquals("长安夜话", ((TextView) activity.youLikeRecyclerView.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void firstPageEntersLaterPageLoadsMoreAndNothingShowsLayout() throws Exception {
        // Each callback appends which callback ran, the list size and the first name, so the final
        // list records both the order and the content.
        List<String> calls = new ArrayList<>();
        SGetNetworkData data = new SGetNetworkData(RuntimeEnvironment.getApplication());
        data.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> datas) {
                calls.add("entry " + datas.size() + " " + datas.get(0).getName());
            }

            @Override
            public void loadmoredata(List<tingshulist> datas) {
                calls.add("more " + datas.size() + " " + datas.get(0).getName());
            }

            @Override
            public void showlayout() {
                calls.add("empty");
            }
        });
        // A category with "0" as the last argument is expected to reach entryactivity with two
        // records, the first of them the first book.
        data.getResult("有声小说", "", "", "3", "0");
        TestSupport.idleUntil(() -> calls.size() == 1);
        // Empty filters with "1" as the last argument are expected to reach loadmoredata with a
        // single record.
        data.getResult("", "", "", "", "1");
        TestSupport.idleUntil(() -> calls.size() == 2);
        // The category with "1" as the last argument is expected to produce no data, so showlayout
        // runs.
        data.getResult("有声小说", "", "", "3", "1");
        TestSupport.idleUntil(() -> calls.size() == 3);
        // Setting the proxy port to 1, where nothing listens, makes the request fail, and a
        // failure is expected to call showlayout too; finally puts the previous value back so that
        // later requests reach the stub server.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            data.getResult("有声小说", "", "", "3", "0");
            TestSupport.idleUntil(() -> calls.size() == 4);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(Arrays.asList("entry 2 夜航船", "more 1 卖布头", "empty", "empty"), calls);
    }
}
