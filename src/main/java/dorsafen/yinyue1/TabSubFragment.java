/*
 * Shows a mobile music site in a WebView, picking the site from a remote text config and reshaping
 * its pages with injected scripts. onCreateView sets up the WebView and its two clients, then
 * starts a worker thread that reads the config into list and posts a message to a main-thread
 * Handler. The handler loads the configured site or the default one and applies the first and
 * third config entries. During loads, xWebChromeClient injects a per-site script, and
 * xWebViewClient swaps or empties requests that AdFilter matches and refuses links that are not
 * http or https. The fragment must sit in an STabVVBTY, whose tab bar and context it uses, and
 * full-screen video moves into the video_view frame in landscape.
 */
package dorsafen.yinyue1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Its fields are shared by the UI thread, the config worker thread and the WebView callbacks; the
 * worker writes httpurl and list before posting its message, and the handler reads them
 * afterwards.
 */
public class TabSubFragment extends Fragment {
    /**
     * Its visibility doubles as a flag: GONE after a load error makes onKeyDown skip back
     * navigation.
     */
    private WebView videowebview;
    private String[] parameter;
    /**
     * Text captured between the config markers, or null when the page has none.
     */
    private String getstr;
    /**
     * httpurl is a host and path with no scheme, such as m.kugou.com/, assigned only when config
     * entry 8 passes the site check; null selects the default site. subhttpurl is the last
     * intercepted request URL in lower case.
     */
    String httpurl=null,subhttpurl=null;
    /**
     * Created in onCreateView on the main thread, so its handleMessage runs there too.
     */
    Handler handlerone;
    /**
     * Config entries in order; StringSplit appends and nothing clears the list, so index 0 is the
     * first entry of the first read.
     */
    ArrayList<String> list=new ArrayList<String>();
    private STabVVBTY mActivity;
    /**
     * top_showturnoff starts at 1, keeping the tab bar visible until a config value other than 0
     * or 1 replaces it.
     */
    private int top_showturnoff=1,button_showturnoff=0;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;
    private Boolean islandport=true;
    /**
     * Non-null exactly while a full-screen video view sits in videoview.
     */
    private View xCustomView;
    private xWebChromeClient xwebchromeclient;
    private FrameLayout videoview;
    /**
     * Stored with xCustomView and called on hide to tell the WebView its full-screen view is gone.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    /**
     * onAttach runs before this in the fragment lifecycle, so mActivity is set before any client
     * or handler here uses it. The first page load waits for the config thread started at the end.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.tabsubfragment, container, false);
        videoview=view.findViewById(R.id.video_view);
        videowebview = view.findViewById(R.id.video_webview);
        // All settings are applied before any URL is loaded; the first load happens later in the
        // handler.
        final WebSettings webSettings = videowebview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);  // 应用可以有缓存
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        // Needed for the scripts injected in onProgressChanged, which run as javascript: URLs.
        webSettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // enable Web Storage: localStorage, sessionStorage
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL);
        // On API 21 and up the next block replaces this mode at once, so compatibility mode is the
        // one in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            videowebview.getSettings().setMixedContentMode( WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // From API 17, audio and video may start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // Kept in a field so hideCustomView can end full-screen video through the same client.
        xwebchromeclient=new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);
        // Anonymous subclass: keeps xWebViewClient's request filtering and link rules and adds
        // error, SSL and page-finished handling.
        videowebview.setWebViewClient(new xWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Nothing but onHideCustomView makes the WebView visible again, so after an error
                // back presses go straight to the exit path.
                videowebview.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading a resource whose certificate failed rather than
                // proceeding.
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {//网页加载
                // Example: a first config entry of 2 sets top_showturnoff to 2, and the tab bar is
                // hidden after each page; 0 or 1 shows it.
                if(top_showturnoff==0||top_showturnoff==1)
                    mActivity.tabLayout.setVisibility(View.VISIBLE);
                else mActivity.tabLayout.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        // Must be assigned before the thread starts, since run() ends by posting to handlerone.
        handlerone=getHandler();
        ThreadStart();
        return view;
    }
    private Handler getHandler()
    {
        // The no-argument Handler binds to the current thread's Looper; onCreateView runs on the
        // main thread, where WebView calls must be made.
        return new Handler()
        {
            public void handleMessage(Message msg)
            {
                // Negative what marks a failed or rejected config read, and the default site loads
                // instead.
                if(msg.what<0) {
                    videowebview.loadUrl("https://m.kugou.com/");
                }
                else {
                    videowebview.loadUrl("https://"+httpurl);
                    // Reached only after the site check passed, so list holds at least eight
                    // entries; the first is saved as status1 in the private yemian preferences,
                    // and commit writes before returning.
                    SharedPreferences settings0 = mActivity.getSharedPreferences("yemian", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor0 = settings0.edit();
                    editor0.putString("status1",list.get(0));
                    editor0.commit();
                }
                // Runs on both paths, so a config whose site check failed still sets the tab and
                // button values when it has at least three entries.
                init_allvalue(); //初始化所有信息和变量
            }
        };
    }
    /**
     * Entries 1 and 3 must be decimal integers, or Integer.parseInt throws NumberFormatException
     * here on the main thread.
     */
    public void init_allvalue() {
         if(list.size()>2) {
             top_showturnoff = Integer.parseInt(list.get(0));
             button_showturnoff = Integer.parseInt(list.get(2));
         }
    }
    /**
     * Splits sourceStr by the regex ted and appends each piece to list; sourceStrArray only
     * rebinds the local copy, so the caller's array is not filled. Example: "1,0,0" with ","
     * appends 1, 0 and 0, and "1,0," adds two since split drops trailing empty strings. A null
     * sourceStr throws NullPointerException.
     */
    public void StringSplit(String sourceStr,String[] sourceStrArray,String ted) {
        sourceStrArray= sourceStr.split(ted);
        for(int i=0;i<sourceStrArray.length;i++) {
            list.add(sourceStrArray[i]);
            System.out.println(sourceStrArray[i]);
        }
    }
    /**
     * Reads the config on a worker thread, as Android forbids network calls on the main thread,
     * and reports the outcome through handlerone.
     */
    private void ThreadStart() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message msg=new Message();
                try {
                    // Takes the text between the start and end markers; (.*?) is lazy and dot
                    // stops at line breaks, so both markers must be on one line and the first pair
                    // found wins. No match returns null.
                    getstr = NetPageReader.getBlogNetData("http://www.config-host.example/shenhehoutai.html","音乐1软件开始(.*?)音乐1软件结束");
                    // A null getstr throws here, which the catch turns into the fallback path.
                    StringSplit(getstr, parameter,",");
                    //获取httpurl: only a site that this page has scripts for
                    if(list.get(7)!=null && (list.get(7)+"/").matches("(music\\.91q\\.com|m\\.kugou\\.com|m\\.kuwo\\.cn)/.*")) httpurl=list.get(7);
                    // A list shorter than eight entries throws IndexOutOfBoundsException in the
                    // check above and also ends at -1. In that check m.kuwo.cn/newh5app becomes
                    // m.kuwo.cn/newh5app/ and matches, while m.kugou.com.example becomes
                    // m.kugou.com.example/ and does not, since matches() needs the host followed
                    // by a slash.
                    if (httpurl==null) msg.what = -1;
                    else {
                        msg.what = 0;   //网址链接
                    }
                } catch (Exception e) {
                    // Network failures, a missing marker and a short list all land here as -1.
                    e.printStackTrace();
                    msg.what=-1;
                }
                // Sent outside the try so the handler hears of success and failure alike.
                handlerone.sendMessage(msg);
            }
        };
        thread.start();
    }
    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
    }
    public boolean inCustomView() {
        return  (xCustomView != null);
    }
    /**
     * Every back press returns true, so the activity never sees it; other keys return false and
     * reach STabVVBTY's super call.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            // The canGoBack step also requires the WebView not to be GONE, so after a load error
            // back moves to exit rather than to a hidden page.
            if (inCustomView()){hideCustomView();return true;}
            else if (videowebview.canGoBack() && videowebview.getVisibility()!=View.GONE) {
                videowebview.goBack();return true;
            }
            else exit();return true;
        }
        return false;
    }
    public void exit() {
        // Two presses within 2000 ms finish the activity. Example: a press at t shows the toast
        // and sets exitTime; a press at t+1500 finishes, one at t+2500 shows the toast again. With
        // exitTime 0 the first press shows the toast.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            mActivity.finish();
        }
    }
    /**
     * getActivity() is cast to STabVVBTY, so hosting this fragment in another activity throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);//在fragment中第一步就是获取activity对象了
        mActivity = (STabVVBTY)getActivity();
    }
    /**
     * An inner class, so it reads and writes the fragment's fields such as xCustomView and httpurl
     * directly.
     */
    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;
        public xWebChromeClient() {
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
        /**
         * The alert shows as a long toast and is confirmed at once, so page scripts resume as if
         * OK were pressed; returning true stops the WebView from opening its own dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Called many times per load as progress climbs to 100. The script is chosen by
            // httpurl, not by the current page URL, so every page in the WebView gets the
            // configured site's script, and each matching call injects the function again and
            // starts one more 100 ms interval.
            super.onProgressChanged(view, newProgress);
            // Inject a script that repeatedly hides unwanted page elements of the loaded site
            if (( (httpurl==null && "https://m.kugou.com/".contains("music.91q.com"))|| (httpurl!=null && httpurl.contains("music.91q.com")))){
                    // Each step looks an element up and changes it only when present, so pages
                    // without these classes are left as they are. The icon-tool loop covers index
                    // 4 up to length minus 2: with 8 matches, items 4, 5 and 6 are hidden.
                    String javascript=
                            "javascript:function hideOther() {" +
                                    "if(document.getElementsByClassName('header-bar-fixed')[0])document.getElementsByClassName('header-bar-fixed')[0].style.display='none';" +  //顶部
                                    "if(document.getElementsByClassName('downapp')[0])document.getElementsByClassName('downapp')[0].style.display='none';" +  //下载app
                                    "if(document.getElementsByClassName('more').length>0){var box=document.getElementsByClassName('more');" +
                                    "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +  //新歌榜 更多
                                    "if(document.getElementsByClassName('btn').length>0){var box=document.getElementsByClassName('btn');" +  //各个歌单下
                                    "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                    "if(document.getElementsByClassName('bottom-bar').length>0){" +  //底部
                                    "var inner=document.getElementsByClassName('bottom-bar');" +
                                    "if(inner[0].getElementsByClassName('safe-area-inset').length>0){" +
                                    "var topb=inner[0].getElementsByClassName('safe-area-inset');" +
                                    "if(topb[0].getElementsByClassName('left').length>0){" +
                                    "var btn=topb[0].getElementsByClassName('left');" +
                                    "if(btn[0])btn[0].style.display='none';}}}" +  //底部播放下载
                                    "if(document.getElementsByClassName('show-more')[1])document.getElementsByClassName('show-more')[1].style.display='none';" +  //更多
                                    "if(document.getElementsByClassName('icon-tool').length>0){" +  //歌曲下播放下载
                                    "var box=document.getElementsByClassName('icon-tool');" +
                                    "for(var i = 4;i<(box.length-1);i++){if(box[i])box[i].style.display='none';}}" +
                                    "if(document.getElementsByClassName('th-msgbox-wrapper')[0])document.getElementsByClassName('th-msgbox-wrapper')[0].style.display='none';" +  //停止播放
                                    "if(document.getElementsByClassName('num-wrap')[0])document.getElementsByClassName('num-wrap')[0].style.display='none';" +  //包月专享
                                    "if(document.getElementsByClassName('viptips-wrapper').length>0){" +  //各个歌单下
                                    "var box=document.getElementsByClassName('viptips-wrapper');" +   //vip正版精选 右边箭头
                                    "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                    "if(document.getElementsByClassName('vip-icon').length>0){var box=document.getElementsByClassName('vip-icon');" +  //各个歌单下
                                    "for(var i = 0;i<(box.length);i++){if(box[i])box[i].innerHTML = '试听';}}" +
                                    "if(document.getElementsByClassName('author').length>0){" +  //各个歌单左边
                                    "box=document.getElementsByClassName('author');" +
                                    "if(box[0].getElementsByTagName('span').length>0){" +
                                    "var portal=box[0].getElementsByTagName('span');" +
                                    "if(portal[0])portal[0].innerHTML = '试听';}}}" ;
                    // Loading a javascript: URL runs the code inside the current page instead of
                    // navigating, defining hideOther there.
                    view.loadUrl(javascript);
                    // Reruns hideOther every 100 ms so elements a page adds after loading are also
                    // caught; the timer ends when the page is replaced.
                    view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if (( (httpurl==null && "https://m.kugou.com/".contains("m.kugou.com"))|| (httpurl!=null && httpurl.contains("m.kugou.com")))){
                // Beyond hiding elements, some steps replace text through innerHTML, and nested
                // loops walk song-list links to hide cover and lock images, checking a
                // collection's length before reading its first item.
                String javascript=
                        "javascript:function hideOther() {" +
                                "if(document.getElementsByClassName('Bar_menuItem__2_1_i ')[1])document.getElementsByClassName('Bar_menuItem__2_1_i ')[1].style.display='none';" +  //顶部
                                "if(document.getElementsByClassName('Index_footer__3wjL_')[0])document.getElementsByClassName('Index_footer__3wjL_')[0].style.display='none';" +  //底部下载app
                                "if(document.getElementsByClassName('CommonHeaderInfo_focus_btn__1Z1ZC')[0])document.getElementsByClassName('CommonHeaderInfo_focus_btn__1Z1ZC')[0].style.display='none';" +  //更多
                                "if(document.getElementsByClassName('SongWrap_btn_load_more__1eG1k')[0])document.getElementsByClassName('SongWrap_btn_load_more__1eG1k')[0].style.display='none';" +  //更多
                                "if(document.getElementsByClassName('BoxQA_box_qa__6IrVt')[0])document.getElementsByClassName('BoxQA_box_qa__6IrVt')[0].style.display='none';" +  //关于中华音乐
                                "if(document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0])document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0].style.display='none';" +  //VIP
                                "if(document.getElementsByClassName('CommonHeaderInfo_floor2__1_Xzs')[0])document.getElementsByClassName('CommonHeaderInfo_floor2__1_Xzs')[0].style.display='none';" +  //歌单下
                                "if(document.getElementById('toastCover'))document.getElementById('toastCover').innerHTML = '内容更新中，敬请期待！';" +  //播放vip歌曲
                                "if(document.getElementsByClassName('TitleLine_more_btn__1zmjT')[0])document.getElementsByClassName('TitleLine_more_btn__1zmjT')[0].style.display='none';" +  //最新电音
                                "if(document.getElementsByClassName('tsh_d1_d2_d1')[0])document.getElementsByClassName('tsh_d1_d2_d1')[0].style.display='none';" +  //歌手排行点击
                                "if(document.getElementsByClassName('mod_pic g download-app')[0])document.getElementsByClassName('mod_pic g download-app')[0].style.display='none';" +  //歌曲下载下
                                "if(document.getElementsByClassName('play_all download-app')[0])document.getElementsByClassName('play_all download-app')[0].style.display='none';" +  //歌曲下载上
                                "if(document.getElementsByClassName('mod_list_loading')[0])document.getElementsByClassName('mod_list_loading')[0].style.display='none';" +  //点击加载更多
                                "if(document.getElementsByClassName('tsm_comm_foot_i1')[0])document.getElementsByClassName('tsm_comm_foot_i1')[0].style.display='none';" +  //底部下载
                                "if(document.getElementsByClassName('tsm_comm_foot_a1 download-app')[0])document.getElementsByClassName('tsm_comm_foot_a1 download-app')[0].style.display='none';" +  //底部下载
                                "if(document.getElementsByClassName('vip-dialog').length>0){var box=document.getElementsByClassName('vip-dialog');" +  //各个歌单下
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('morelrc')[0])document.getElementsByClassName('morelrc')[0].style.display='none';" +  //播放列表试听
                                "if(document.getElementsByClassName('morelrc test')[0])document.getElementsByClassName('morelrc test')[0].style.display='none';" +  //播放列表播放
                                "if(document.getElementById('addlike'))document.getElementById('addlike').style.display='none';" +  //爱心
                                "if(document.getElementById('commentIcon'))document.getElementById('commentIcon').style.display='none';" +  //评论
                                "if(document.getElementById('mod_down_2'))document.getElementById('mod_down_2').style.display='none';" +  //列表中跳转
                                "if(document.getElementById('mod_down_1'))document.getElementById('mod_down_1').style.display='none';" +  //底部列表中跳转
                                "if(document.getElementsByClassName('mod_similar')[0])document.getElementsByClassName('mod_similar')[0].style.display='none';" +  //相似歌曲
                                "if(document.getElementsByClassName('mod_comment')[0])document.getElementsByClassName('mod_comment')[0].style.display='none';" +  //歌曲评论
                                "if(document.getElementsByClassName('mod_singer')[0])document.getElementsByClassName('mod_singer')[0].style.display='none';" +  //更多歌手相关
                                "if(document.getElementsByClassName('mod_video')[0])document.getElementsByClassName('mod_video')[0].style.display='none';" +  //更多歌手相关  MV
                                "if(document.getElementsByClassName('openAppBtn1')[0])document.getElementsByClassName('openAppBtn1')[0].style.display='none';" +  //下载app
                                "if(document.getElementsByClassName('similar_song_list')[0])document.getElementsByClassName('similar_song_list')[0].style.display='none';" +  //播放列表左边
                                "if(document.getElementsByClassName('selfpublish')[0])document.getElementsByClassName('selfpublish')[0].style.display='none';" +  //上传分享
                                "if(document.getElementsByClassName('m_head1')[0])document.getElementsByClassName('m_head1')[0].style.display='none';" +  //顶部下载
                                "if(document.getElementsByClassName('m_warp_a1')[0])document.getElementsByClassName('m_warp_a1')[0].style.display='none';" +  //顶部下载
                                "if(document.getElementsByClassName('m_head1')[0])document.getElementsByClassName('m_head1')[0].style.display='none';" +  //顶部下载app去掉
                                "if(document.getElementsByClassName('m_footer1_i1')[0])document.getElementsByClassName('m_footer1_i1')[0].style.display='none';" +  //标题最下方下载app底部
                                "if(document.getElementsByClassName('m_footer1_a1 download-app _homeFootBtn')[0])document.getElementsByClassName('m_footer1_a1 download-app _homeFootBtn')[0].style.display='none';" +  //标题最下方去除app下载
                                "if(document.getElementsByClassName('m_cm_title1_h21')[2])document.getElementsByClassName('m_cm_title1_h21')[2].innerHTML = '音乐热歌榜';" +  //标题
                                "if(document.getElementsByClassName('panel-songs-item-download').length>0){var box=document.getElementsByClassName('panel-songs-item-download');" +  //各个单曲下图片
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('ploading-done')[0])document.getElementsByClassName('ploading-done')[0].innerHTML = '客官到底了';" +  //没有更多内容了
                                "if(document.getElementsByClassName('dialog-bd')[1])document.getElementsByClassName('dialog-bd')[1].innerHTML = '飞速更新中...敬请期待！';" +  //各个歌单下点击更多单曲文字
                                "if(document.getElementsByClassName('btn btn-default js-dialog-hide')[1])document.getElementsByClassName('btn btn-default js-dialog-hide')[1].innerHTML = '返回';" +  //各个歌单下点击更多单曲文字
                                "if(document.getElementsByClassName('btn btn-primary')[1])document.getElementsByClassName('btn btn-primary')[1].style.display='none';" +  //各个歌单下点击更多单曲单击时的浮动图片
                                "if(document.getElementsByClassName('ft-icon-download js-dialog-show')[0])document.getElementsByClassName('ft-icon-download js-dialog-show')[0].style.display='none';" +  //底部下载图片
                                "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +  //设置里面logo图片
                                "if(document.getElementsByClassName('download-app js-downloadApp')[0])document.getElementsByClassName('download-app js-downloadApp')[0].style.display='none';" +  //设置点击版本升级
                                "if(document.getElementsByClassName('download-box js-dialog-show')[0])document.getElementsByClassName('download-box js-dialog-show')[0].style.display='none';" +  //点击歌手名
                                "if(document.getElementsByClassName('m_cm_title1')[4])document.getElementsByClassName('m_cm_title1')[4].style.display='none';" +  //点击歌手名  在找我 的最新音乐
                                "if(document.getElementsByClassName('m_cm_item1warp')[2])document.getElementsByClassName('m_cm_item1warp')[2].style.display='none';" +  //在找我下内容
                                "if(document.getElementsByClassName('m_head2_d1_a1')[5])document.getElementsByClassName('m_head2_d1_a1')[5].style.display='none';" +  //在找我旁的简介
                                "if(document.getElementsByClassName('floating-btn')[0])document.getElementsByClassName('floating-btn')[0].style.display='none';" +  //在找我旁的返回顶上
                                "if(document.getElementsByClassName('btn btn-primary')[2])document.getElementsByClassName('btn btn-primary')[2].style.display='none';" +  //各个歌单下点击更多单曲单击时的浮动图片
                                "if(document.getElementsByClassName('dialog-bd')[2])document.getElementsByClassName('dialog-bd')[2].innerHTML = '内容更新中，敬请期待！';" +  //各个歌单下点击更多单曲文字
                                "if(document.getElementsByClassName('panel-songslist').length>0){" +  //各个歌单
                                "var box=document.getElementsByClassName('panel-songslist');" +
                                "if(box[0].getElementsByTagName('a').length>0){" +
                                "var sli=box[0].getElementsByTagName('a');" +
                                "for(var i = 0;i<(sli.length);i++){" +
                                "if(sli[i].getElementsByClassName('panel-songslist-item').length>0){" +
                                "var coverbox=sli[i].getElementsByClassName('panel-songslist-item');" +
                                "if(coverbox[0].getElementsByTagName('img').length>0){" +
                                "var cover=coverbox[0].getElementsByTagName('img');" +
                                "if(cover[0])cover[0].style.display='none';" +
                                "if(cover[1])cover[1].style.display='none';" +
                                "}}}}}" +
                                "if(document.getElementsByClassName('panel-songslist').length>0){" +  //各个单曲下图片
                                "var box=document.getElementsByClassName('panel-songslist');" +
                                "if(box[0].getElementsByTagName('a').length>0){" +
                                "var sli=box[0].getElementsByTagName('a');" +
                                "for(var i = 0;i<(sli.length);i++){" +
                                "if(sli[i].getElementsByTagName('li').length>0){" +
                                "var coverbox=sli[i].getElementsByTagName('li');" +
                                "if(coverbox[0].getElementsByClassName('panel-songs-item-name btn_play').length>0){" +
                                "var cover=coverbox[0].getElementsByClassName('panel-songs-item-name btn_play');" +
                                "if(cover[0].getElementsByTagName('div').length>0){" +
                                "var locked=cover[0].getElementsByTagName('div');" +
                                "if(locked[0].getElementsByTagName('img').length>0){" +
                                "var lockeddd=locked[0].getElementsByTagName('img');" +
                                "if(lockeddd[0])lockeddd[0].style.display='none';" +  //小锁图片
                                "}}}}}}}" +
                                "if(document.getElementsByClassName('panel-img-list singer-img-list').length>0){" +  //歌手首页
                                "var box=document.getElementsByClassName('panel-img-list singer-img-list');" +
                                "if(box[0].getElementsByTagName('li').length>0){" +
                                "var sli=box[0].getElementsByTagName('li');" +
                                "for(var i = 0;i<(sli.length);i++){" +
                                "if(sli[i].getElementsByTagName('a').length>0){" +
                                "var coverbox=sli[i].getElementsByTagName('a');" +
                                "if(coverbox[0].getElementsByClassName('panel-img-content').length>0){" +
                                "var cover=coverbox[0].getElementsByClassName('panel-img-content');" +
                                "if(cover[0].getElementsByClassName('settled').length>0){" +
                                "var locked=cover[0].getElementsByClassName('settled');" +
                                "if(locked[0])locked[0].style.display='none';" +  //小锁图片
                                "}}}}}}" +
                                "}";
                view.loadUrl(javascript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            // Needs m.kuwo.cn/newh5app in httpurl, while the config check in ThreadStart accepts
            // any m.kuwo.cn path, so a kuwo address without newh5app runs no script.
            if (( (httpurl==null && "https://m.kugou.com/".contains("m.kuwo.cn/newh5app"))|| (httpurl!=null && httpurl.contains("m.kuwo.cn/newh5app")))){
                // Song-list, singer and search rows whose vip marker is displayed are taken out
                // with remove() rather than hidden; on nuxt-error pages the logo is hidden and the
                // message text replaced.
                String javascript=
                        "javascript:function hideOther() {" +
                                "if(document.getElementsByClassName('top')[0])document.getElementsByClassName('top')[0].style.display='none';" +  //顶部
                                "if(document.getElementsByClassName('flexbody')[0])document.getElementsByClassName('flexbody')[0].style.display='none';" +  //发现
                                "if(document.getElementsByClassName('bottom footer')[0])document.getElementsByClassName('bottom footer')[0].style.display='none';" +  //底部
                                "if(document.getElementsByClassName('more')[0])document.getElementsByClassName('more')[0].style.display='none';" +  //更多
                                "if(document.getElementsByClassName('button')[0])document.getElementsByClassName('button')[0].style.display='none';" +
                                "if(document.getElementsByClassName('search').length>0){" +  //搜索框
                                "box=document.getElementsByClassName('search');" +
                                "if(box[0].getElementsByClassName('span').length>0){" +
                                "var portal=box[0].getElementsByClassName('span');" +
                                "if(portal[0])portal[0].innerHTML = '搜索想听的歌曲';}}" +
                                "if(document.getElementsByClassName('rankheadleft')[0])document.getElementsByClassName('rankheadleft')[0].innerHTML = '音乐排行榜';" +  //歌单排行榜标题
                                "if(document.getElementsByClassName('detailhead').length>0){" +  //音乐热歌榜标题
                                "if(document.getElementsByClassName('listheadright')[0])document.getElementsByClassName('listheadright')[0].style.display='none';" +
                                "if(document.getElementsByClassName('listheadleft')[0])document.getElementsByClassName('listheadleft')[0].innerHTML = '金曲列表';}" +
                                "if(document.getElementsByClassName('download_icon').length>0){var box=document.getElementsByClassName('download_icon');" +  //各个歌单下
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('numberTop wordType').length>0){var box=document.getElementsByClassName('numberTop wordType');" +  //歌手下 数字
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].innerHTML = '>';}}" +
                                "if(document.getElementsByClassName('detaillistiteminclude').length>0){" +  //各个歌单
                                "var box=document.getElementsByClassName('detaillistiteminclude');" +
                                "if(box[0].getElementsByClassName('singersMusicList').length>0){" +
                                "var sli=box[0].getElementsByClassName('singersMusicList');" +
                                "for(var i = 0;i<(sli.length);i++){" +
                                "if(sli[i].getElementsByClassName('wordBody').length>0){" +
                                "var coverbox=sli[i].getElementsByClassName('wordBody');" +
                                "if(coverbox[0].getElementsByClassName('wordBody_body').length>0){" +
                                "var cover=coverbox[0].getElementsByClassName('wordBody_body');" +
                                "if(cover[0].getElementsByClassName('vip').length>0){" +
                                "var locked=cover[0].getElementsByClassName('vip');" +
                                "if(locked[0])if(locked[0].style.display!='none')" +
                                "if(sli[i]){sli[i].remove();}" +  //歌单中的屏蔽付费歌曲
                                "}}}}}}" +
                                "if(document.getElementsByClassName('popup').length>0){var box=document.getElementsByClassName('popup');" +  //各个歌单下app  弹出
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('downloadMusic')[0])document.getElementsByClassName('downloadMusic')[0].style.display='none';" + //各个歌单下 歌单显示歌曲上方
                                "if(document.getElementsByClassName('nav_title2')[0])document.getElementsByClassName('nav_title2')[0].style.display='none';" + //点首页 展示歌曲上方
                                "if(document.getElementsByClassName('nav_List')[0])document.getElementsByClassName('nav_List')[0].style.display='none';" +
                                "if(document.getElementsByClassName('Bottom_butt')[0])document.getElementsByClassName('Bottom_butt')[0].style.display='none';" +
                                "if(document.getElementsByClassName('Butt')[0])document.getElementsByClassName('Butt')[0].style.display='none';" + //点击加载更多
                                "if(document.getElementsByClassName('detaillistheadright')[0])document.getElementsByClassName('detaillistheadright')[0].style.display='none';" + //金曲列表 图片选择
                                "if(document.getElementsByClassName('singers_body').length>0){" +  //歌手导航后下方歌曲
                                "var box=document.getElementsByClassName('singers_body');" +
                                "if(box[0].getElementsByClassName('singersMusicList').length>0){" +
                                "var sli=box[0].getElementsByClassName('singersMusicList');" +
                                "for(var i = 0;i<(sli.length);i++){" +
                                "if(sli[i].getElementsByClassName('wordBody').length>0){" +
                                "var coverbox=sli[i].getElementsByClassName('wordBody');" +
                                "if(coverbox[0].getElementsByClassName('wordBody_body').length>0){" +
                                "var cover=coverbox[0].getElementsByClassName('wordBody_body');" +
                                "if(cover[0].getElementsByClassName('vip').length>0){" +
                                "var locked=cover[0].getElementsByClassName('vip');" +
                                "if(locked[0])if(locked[0].style.display!='none')" +
                                "if(sli[i]){sli[i].remove();}" +  //屏蔽付费歌曲
                                "}}}}}}" +
                                "if(document.getElementsByClassName('Butt_some').length>0){var box=document.getElementsByClassName('Butt_some');" +
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('butt').length>0){var box=document.getElementsByClassName('butt');" +
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('Mvplay_nav')[0])document.getElementsByClassName('Mvplay_nav')[0].style.display='none';" + //play mv下bottom
                                "if(document.getElementsByClassName('Mvplay_getbutt')[0])document.getElementsByClassName('Mvplay_getbutt')[0].style.display='none';" +  //play mv下progressbar
                                "if(document.getElementsByClassName('tokuwo')[0])document.getElementsByClassName('tokuwo')[0].style.display='none';" +
                                "if(document.getElementsByClassName('Small')[0])document.getElementsByClassName('Small')[0].style.display='none';" + //播放单下图片
                                "if(document.getElementsByClassName('longaudiotopitemlast')[0])document.getElementsByClassName('longaudiotopitemlast')[0].style.display='none';" + //有声小说点击加载
                                "if(document.getElementsByClassName('model-out').length>0){var box=document.getElementsByClassName('model-out');" +
                                "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" +
                                "if(document.getElementsByClassName('search_Result').length>0){" +  //搜索歌手，歌单 付费列表屏蔽
                                "var box=document.getElementsByClassName('search_Result');" +
                                "if(box[0].getElementsByClassName('searchListView').length>0){" +
                                "var sli=box[0].getElementsByClassName('searchListView');" +
                                "for(var i = 0;i<(sli.length);i++){" +
                                "if(sli[i].getElementsByClassName('view_text').length>0){" +
                                "var coverbox=sli[i].getElementsByClassName('view_text');" +
                                "if(coverbox[0].getElementsByClassName('small').length>0){" +
                                "var cover=coverbox[0].getElementsByClassName('small');" +
                                "if(cover[0].getElementsByClassName('vip').length>0){" +
                                "var locked=cover[0].getElementsByClassName('vip');" +
                                "if(locked[0])if(locked[0].style.display!='none')" +
                                "if(sli[i]){sli[i].remove();}" +  //屏蔽付费
                                "}}}}}}" +
                                "if(document.getElementsByClassName('nuxt-error').length>0){" + //错误页面
                                "var inner=document.getElementsByClassName('nuxt-error');" +
                                "if(inner[0].getElementsByClassName('warp').length>0){" +
                                "var topb=inner[0].getElementsByClassName('warp');" +
                                "if(topb[0].getElementsByClassName('logo').length>0){" +
                                "var btn=topb[0].getElementsByClassName('logo');" +
                                "if(btn[0])btn[0].style.display='none';}" +
                                "if(topb[0].getElementsByTagName('p').length>0){" +
                                "var btn1=topb[0].getElementsByTagName('p');" +
                                "if(btn1[0])btn1[0].innerHTML = '内容更新中，请返回界面';" + "}}}" +
                                "}";
                view.loadUrl(javascript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
        }
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Landscape and the hidden WebView are set before the duplicate check, so a second
            // request while one view is shown still leaves the page hidden; that request is
            // declined at once through its own callback.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videowebview.setVisibility(View.GONE);
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The first full-screen view goes into the frame and is kept with its callback until
            // onHideCustomView.
            videoview.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }
        @Override
        public void onHideCustomView() {
            // Does nothing unless a view is shown, so a second call has no effect.
            if (xCustomView != null) {
                // Portrait is requested explicitly, so after full-screen video the activity stays
                // locked to portrait.
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                xCustomView.setVisibility(View.GONE);
                videoview.removeView(xCustomView);
                // Cleared before the callback so inCustomView already reports false while the
                // WebView reacts.
                xCustomView = null;
                videoview.setVisibility(View.GONE);
                // Lets the WebView bring playback back into the page.
                xCustomViewCallback.onCustomViewHidden();
                videowebview.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded from the caipuicon drawable on the first call and reused after;
            // getResources() needs the fragment to be attached.
            if (xdefaltvideo== null) {
                xdefaltvideo = BitmapFactory.decodeResource(getResources(),R.drawable.caipuicon);}
            return xdefaltvideo;
        }
        @Override
        public View getVideoLoadingProgressView() {
            return xprogressvideo ;
        }
    }
    /**
     * Filters resource requests against AdFilter's two lists and limits which links the WebView
     * follows. response is a field shared across calls and keeps the last asset response built.
     */
    public class xWebViewClient extends WebViewClient {
        WebResourceResponse response;
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Matching runs on the lower-cased URL, so AdFilter entries must be lower case to
            // match. WebView calls this off the UI thread, so subhttpurl is written from that
            // thread.
            String mainurl=url.toLowerCase();
            subhttpurl=mainurl;
            // The replace list is checked first: a URL in both lists gets the asset image, not an
            // empty reply.
            if (AdFilter.hasAdtih(mActivity,mainurl)) {
                try {
                    // Opens the asset named by AdFilter.murl and serves it as image/png in place
                    // of the requested resource.
                    InputStream inputStream = mActivity.getAssets().open(AdFilter.murl);
                    response = new WebResourceResponse("image/png", "UTF-8", inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If the asset cannot be opened, whatever response already holds is returned; null
                // there lets the request load normally.
                return response;
            } else if (AdFilter.hasAd(mActivity,mainurl)) {
                // A response with no MIME type, encoding or data stream, so nothing from this URL
                // reaches the page.
                return new WebResourceResponse(null,null,null);
            }
            // The default returns null, which lets the WebView fetch the URL itself.
            return super.shouldInterceptRequest(view, mainurl);
        }
        /**
         * Returning true keeps the WebView from loading the URL, false lets it load in place; a
         * null URL is left to the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            // Block the listed pages and every non-http(s) scheme
            try {
                // startsWith compares literal prefixes, so each entry matches only URLs that begin
                // with exactly that text, scheme included.
                if (url.startsWith("cashier.iqiyi.com/cashier/cashier/cashier.html") ||
                        url.startsWith("https://blocked-site-one.example/wwxx/1207ywsb.html") ||
                        url.startsWith("http://www.blocked-site-two.example/hmwwxx/")) {
                    return true;
                } else {
                    return !url.startsWith("https://") && !url.startsWith("http://");
                }
            } catch (Exception e) {
                // Any exception also refuses the load.
                return true;
            }
        }
    }
}
