/*
 * Fetches the lottery list from the server's /lots path, and failures surface as IOException.
 */
package britenex.ydniu.http;

import britenex.ydniu.entity.AppCall;

import java.io.IOException;

/**
 * 彩种接口
 */

public class Lottery {

    /**
     * 获取所有彩种
     */
    public static AppCall getLots() throws IOException {
        return HttpUtil.get("/lots");
    }
}
