/*
 * Keeps one Volley request queue and one image loader for the whole process, both created lazily
 * on first request. Helpers without a Context, such as ImaQWBN and SGetNetworkData, reach them
 * through getInstance. The static instance is set in onCreate, which the platform runs before any
 * activity, so getInstance returns null only before that. The image loader runs on the same queue
 * and keeps decoded bitmaps in memory by URL.
 */
package dorsafen.yinyue1;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue and the image loader over it.
 */
public class ApplicaDFVCC extends Application {

    private static ApplicaDFVCC instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    public static ApplicaDFVCC getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on first call, so no queue threads start until something needs the network.
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // LruCache's default sizeOf counts entries, not bytes, so this holds at most 20
            // bitmaps of any size; the 21st put evicts the least recently used one.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            imageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }
}
