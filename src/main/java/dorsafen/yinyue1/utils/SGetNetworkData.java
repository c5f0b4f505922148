/*
 * Builds a query URL from the book_server string resource and sends a Volley JSON array request on
 * the shared queue. Each array element becomes a tingshulist, and the list is routed to the
 * callback. Volley delivers both listeners on the main thread. setCallBack must be called before a
 * response arrives, since both listeners call mCallback without a null check. Only the page value
 * "0" counts as the first page.
 */
package dorsafen.yinyue1.utils;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dorsafen.yinyue1.ApplicaDFVCC;
import dorsafen.yinyue1.R;
import dorsafen.yinyue1.serializable.tingshulist;

/**
 * Asks the book server for books and hands them to the callback: a first page to entryactivity, a
 * later page to loadmoredata, and no books or a failed request to showlayout.
 */
public class SGetNetworkData {

    private Context mContext;
    private EntryActivityCallback mCallback;

    public SGetNetworkData(Context context) {
        this.mContext = context;
    }

    public void setCallBack(EntryActivityCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Asks for page `page` of the books of categories fenlei1 and fenlei2, named book, of the given
     * type; an empty argument matches any.
     */
    public void getResult(String fenlei1, String fenlei2, String book, String type, final String page) {
        // The Uri builder percent-encodes each value, so Chinese category names pass through.
        // Every parameter is always sent, and an empty one is sent as "key=".
        String url = Uri.parse(mContext.getString(R.string.book_server)).buildUpon()
                .appendQueryParameter("fenlei1", fenlei1)
                .appendQueryParameter("fenlei2", fenlei2)
                .appendQueryParameter("book", book)
                .appendQueryParameter("type", type)
                .appendQueryParameter("page", page)
                .build().toString();
        JsonArrayRequest request = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                List<tingshulist> datas = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    JSONObject item = response.optJSONObject(i);
                    tingshulist book = new tingshulist();
                    // optString returns "" for a missing key, so an element lacking fields still
                    // becomes a book with empty strings.
                    book.setName(item.optString("name"));
                    book.setTitle(item.optString("title"));
                    book.setTupian(item.optString("tupian"));
                    book.setContent(item.optString("content"));
                    book.setChapter(item.optString("chapter"));
                    datas.add(book);
                }
                // The empty check comes first, so an empty first page goes to showlayout, not
                // entryactivity. Traced in the tests: page "0" with two books goes to
                // entryactivity, page "1" with one book to loadmoredata, and page "1" with none to
                // showlayout.
                if (datas.isEmpty()) {
                    mCallback.showlayout();
                } else if ("0".equals(page)) {
                    mCallback.entryactivity(datas);
                } else {
                    mCallback.loadmoredata(datas);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Connection and parse failures end here, and the caller sees them exactly as it
                // sees an empty result.
                mCallback.showlayout();
            }
        });
        ApplicaDFVCC.getInstance().getRequestQueue().add(request);
    }

    public interface EntryActivityCallback {
        void entryactivity(List<tingshulist> datas);

        void loadmoredata(List<tingshulist> datas);

        void showlayout();
    }
}
