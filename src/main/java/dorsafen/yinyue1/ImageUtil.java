package dorsafen.yinyue1;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

/**
 * Loads an image URL into an ImageView through the application's image loader.
 */
public class ImageUtil {

    public static void display(Context context, ImageView imageView, String url) {
        ApplicaDFVCC.getInstance().getImageLoader().get(url, ImageLoader.getImageListener(imageView, 0, 0));
    }
}
