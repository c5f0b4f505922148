/*
 * Key and value strings for one material row, shown by FdDFGTRer.
 */
package dorsafen.yinyue1;

public class FooRYHHT {

    public String meaerialseKey;
    public String meaerialseValue;
}
