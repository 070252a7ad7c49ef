/*
 * Gson fills these fields from server JSON keys of the same names.
 */
package britenex.ydniu.entity;

/**
 * 服务器返回的结果
 */

public class AppCall {
    public String Error;//错误信息，没有错误时为 ""
    public boolean UsePool;
    public String ResponseSign;//数据签名，数据变化时改变
    public Object Result;//数据数组
}
