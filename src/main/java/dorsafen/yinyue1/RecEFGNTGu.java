package dorsafen.yinyue1;

/**
 * One "you may like" item, its name and image URL, shown by FdTTRHBNer.
 */
public class RecEFGNTGu {

    public String caipuName;
    public String imgUrl;
}
