package dorsafen.yinyue1;

/**
 * One key and value pair shown by MaterialsAdapter.
 */
public class MaterialsVo {

    public String materialseKey;
    public String materialseValue;
}
