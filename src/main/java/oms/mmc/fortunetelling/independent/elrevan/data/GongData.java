/*
 * Mutable holder for one palace of a chart: its stem and branch ints, the list of stars placed in
 * it, range arrays and several special-star slots. The constructor sets only the branch and an
 * empty star list, and outside code fills the other public fields directly.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 命盘中的一个宫位
 */
public class GongData {
    public int tiangan;
    public int dizhi;
    public List<Star> stars;
    public int[] daxian;
    /**
     * Starts at -1, whereas the other int fields default to 0, so -1 here means the value was
     * never assigned.
     */
    public int daxian2 = -1;
    public int[] xiaoxian;
    
    public int index;
    public String minggong;
    
    public Star taisui;
    
    public Star changsheng;
    public Star boshi;
    public Star liunian;
    

    public GongData(int dizhi) {
        stars = new ArrayList<Star>();
        this.dizhi = dizhi;
    }
    
    /**
     * Appends in call order and does not check for duplicates or null.
     */
    public void addStar(Star star) {
        stars.add(star);
    }

    public Star getBoshi() {
        return boshi;
    }

    public Star getChangsheng() {
        return changsheng;
    }
    
    public int[] getDaxian() {
        return daxian;
    }

    public int getDaxian2() {
        return daxian2;
    }

    public int getDizhi() {
        return dizhi;
    }

    public int getIndex() {
        return index;
    }

    public Star getLiunian() {
        return liunian;
    }
    
    public String getMinggong() {
        return minggong;
    }

    public List<Star> getStars() {
        return stars;
    }
    
    public Star getTaisui() {
        return taisui;
    }

    public int getTiangan() {
        return tiangan;
    }

    public int[] getXiaoxian() {
        return xiaoxian;
    }
}
