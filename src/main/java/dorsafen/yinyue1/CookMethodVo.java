package dorsafen.yinyue1;

/**
 * One cooking step, its text and image URL, shown by CookMethodAdapter.
 */
public class CookMethodVo {

    public String cookText;
    public String cookImage;
}
