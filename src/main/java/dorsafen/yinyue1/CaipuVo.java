/*
 * Plain serializable record of six public string fields, with no behavior of its own.
 */
package dorsafen.yinyue1;

import java.io.Serializable;

public class CaipuVo implements Serializable {
    public String caipuCode;
    public String imageUrl;
    public String foodName;
    public String scanCount;
    public String collectCount;
    public String healthTips;
}
