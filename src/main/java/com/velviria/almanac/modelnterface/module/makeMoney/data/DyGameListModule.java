/*
 * A serializable holder for a response that carries a message, an integer status code and a list
 * of game entries. Each entry in the nested GameInfo type holds package, link, icon, advert id,
 * title, introduction, period, price, serve range and line status values. The getters and setters
 * only read and write the public fields, so callers may use either. Nothing here validates,
 * defaults or copies any value.
 */
package com.velviria.almanac.modelnterface.module.makeMoney.data;

import java.io.Serializable;
import java.util.List;

public class DyGameListModule implements Serializable {

    /**
     * Keeping this value fixed lets previously serialized instances still deserialize after
     * compatible field changes; changing it makes stored copies fail to load.
     */
    public static final long serialVersionUID = 487791406486557879L;
    public String message;
    public int status_code;
    /**
     * Nothing here defaults this list, so it stays null until set or filled from the source data.
     */
    public List<GameInfo> data;

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public List<GameInfo> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setData(List<GameInfo> data) {
        this.data = data;
    }

    /**
     * Static nested, so each entry serializes on its own without a reference to an outer response
     * instance.
     */
    public static class GameInfo implements Serializable {
        /**
         * This value is separate from the outer class's, so each type's stored form is checked
         * independently.
         */
        public static final long serialVersionUID = -2650641377960269503L;
        public String package_name;
        public String package_url;
        public String product_icon;
        public int advert_id;
        public String title;
        public String product_introduction;
        public int period;
        public String price_desc;
        /**
         * The numeric price and the price_desc text are stored side by side, and nothing keeps
         * them consistent with each other.
         */
        public double price;
        public int serve_start;
        /**
         * Nothing checks that serve_start is at most serve_end; both are stored exactly as given.
         */
        public int serve_end;
        public int line_status;

        public String getPackage_name() {
            return package_name;
        }

        public String getPackage_url() {
            return package_url;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public int getAdvert_id() {
            return advert_id;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_introduction() {
            return product_introduction;
        }

        public int getPeriod() {
            return period;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public double getPrice() {
            return price;
        }

        public int getServe_start() {
            return serve_start;
        }

        public int getServe_end() {
            return serve_end;
        }

        public int getLine_status() {
            return line_status;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public void setAdvert_id(int advert_id) {
            this.advert_id = advert_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProduct_introduction(String product_introduction) {
            this.product_introduction = product_introduction;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setServe_start(int serve_start) {
            this.serve_start = serve_start;
        }

        public void setServe_end(int serve_end) {
            this.serve_end = serve_end;
        }

        public void setLine_status(int line_status) {
            this.line_status = line_status;
        }
    }
}
