/*
 * Holds one advert of a lamp detail page as an image, a title and a detail url. All three are
 * plain strings with no checks, so any of them may be null.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * 灯详情页的广告位
 */
public class LampDetailAdvert implements Serializable {

    private String image;
    private String detail_url;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
