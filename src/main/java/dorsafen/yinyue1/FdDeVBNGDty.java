/*
 * Plain holder of a recipe code, type fields, and burden name and content strings.
 */
package dorsafen.yinyue1;

public class FdDeVBNGDty {

    public String caipuCode;
    public String isType;
    public String typeName;
    public String burdensName;
    public String burdensContent;
}
