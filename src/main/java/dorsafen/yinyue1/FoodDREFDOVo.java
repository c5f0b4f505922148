/*
 * One cooking step: its text and an image value, both shown by FdDetWERer.
 */
package dorsafen.yinyue1;

public class FoodDREFDOVo {

    public String cookText;
    public String cookImage;
}
