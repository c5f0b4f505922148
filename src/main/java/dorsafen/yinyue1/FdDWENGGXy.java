/*
 * Plain holder of a recipe code, info text, image and video URLs, and an isIndex string.
 */
package dorsafen.yinyue1;

public class FdDWENGGXy {

    public String caipuCode;
    public String info;
    public String imgUrl;
    public String videoUrl;
    public String isIndex;


}
