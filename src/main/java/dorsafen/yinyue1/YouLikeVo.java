package dorsafen.yinyue1;

/**
 * One "you may like" item, its name and image URL, shown by YouLikeAdapter.
 */
public class YouLikeVo {

    public String caipuName;
    public String imgUrl;
}
