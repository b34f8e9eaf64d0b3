/*
 * Holds the data for one banner: an image object, id, action, name, url and a red-point badge. The
 * badge is either a plain dot or a text label, and setting one resets the other. Most setters
 * return this so calls can be chained.
 */
package item;

public class BannerItem {

    public Object img;

    public boolean showRedPoint;
    public String redPointText;
    public String id;
    public String action;
    public String name;
    public String url;

    public BannerItem(Object img) {
        this.img = img;
    }

    public Object getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public String getRedPointText() {
        return redPointText;
    }

    // 设置红点文字时不显示普通红点
    public BannerItem setRedPointText(String redPointText) {
        this.redPointText = redPointText;
        this.showRedPoint = false;
        return this;
    }

    // 设置普通红点时清空红点文字
    public BannerItem setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        // This runs even for false, so setShowRedPoint(false) after setRedPointText("New") still
        // erases "New". The badge that survives is the one set last.
        this.redPointText = "";
        return this;
    }

    public BannerItem setAction(String action) {
        this.action = action;
        return this;
    }

    public String getName() {
        return name;
    }

    public BannerItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Like setId, this returns void, so it cannot be chained.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
