/*
 * Holds one banner image URL, written by ImageInfoDao and read by BannerAdapter.
 */
package britenex.ydniu.entity;

/**
 * 轮播图片
 */

public class ImageInfo {
    private String url;//图片地址

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
