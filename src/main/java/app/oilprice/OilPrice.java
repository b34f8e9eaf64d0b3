/*
 * Plain holder for one city's fuel price row, with every value kept as a String and exposed
 * through public fields and matching getters and setters.
 */
package app.oilprice;

public class OilPrice {
    /**
     * Prices stay strings so OilPriceAdapter can pass them to setText verbatim, with no number
     * parsing or formatting.
     */
    public String city, price92, price95, price98, price0;
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPrice92() {
        return price92;
    }

    public void setPrice92(String price92) {
        this.price92 = price92;
    }

    public String getPrice95() {
        return price95;
    }

    public void setPrice95(String price95) {
        this.price95 = price95;
    }

    public String getPrice98() {
        return price98;
    }

    public void setPrice98(String price98) {
        this.price98 = price98;
    }

    public String getPrice0() {
        return price0;
    }

    public void setPrice0(String price0) {
        this.price0 = price0;
    }
}
