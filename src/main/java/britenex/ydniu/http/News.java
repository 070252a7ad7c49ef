/*
 * Fetches banner image data from /imageNews as the raw server answer.
 */
package britenex.ydniu.http;

import britenex.ydniu.entity.AppCall;

import java.io.IOException;

/**
 * 资讯接口
 */

public class News {

    /**
     * 获取轮播图片
     */
    public static AppCall getImageNews() throws IOException {
        return HttpUtil.get("/imageNews");
    }
}
