/*
 * Intent extra keys under which entries pass a lottery's id, name and code to the page they open.
 */
package britenex.ydniu.config;

/**
 * 页面之间传递彩种信息的 key
 */

public class LotStr {
    public static final String BKey_LotId = "lotId";
    public static final String BKey_LotName = "lotName";
    public static final String BKey_LotCode = "lotCode";
}
