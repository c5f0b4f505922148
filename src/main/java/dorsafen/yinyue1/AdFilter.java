package dorsafen.yinyue1;

import android.content.Context;

/**
 * Tells ad URLs apart: ad images to replace with the asset murl, and ads to block.
 */
public class AdFilter {

    public static String murl = "adreplace.png";

    public static boolean hasAdtih(Context context, String url) {
        return containsAny(context.getResources().getStringArray(R.array.adreplace), url);
    }

    public static boolean hasAd(Context context, String url) {
        return containsAny(context.getResources().getStringArray(R.array.adblock), url);
    }

    private static boolean containsAny(String[] entries, String url) {
        for (String entry : entries) {
            if (url.contains(entry)) {
                return true;
            }
        }
        return false;
    }
}
