/*
 * Implements LunarDataSource by reading the static text arrays on Lunar. Each index method returns
 * the element directly, so an index out of range throws ArrayIndexOutOfBoundsException. The two
 * month methods return the shared static arrays themselves, so a caller writing into them changes
 * the data every user sees.
 */
package app.lunar;

import com.velviria.alg.lunar.Lunar;

public class DefaultLunarDataSource implements LunarDataSource {
    @Override
    public String animals(int index) {
        return Lunar.DATA_ANIMALS[index];
    }

    @Override
    public String gan(int index) {
        return Lunar.DATA_GAN[index];
    }

    @Override
    public String dayLunar(int index) {
        return Lunar.DATA_DAYS[index];
    }

    @Override
    public String jieQi(int index) {
        return Lunar.DATA_JIEQI[index];
    }

    @Override
    public String naYin(int index) {
        return Lunar.DATA_NAYIIN[index];
    }

    @Override
    public String riGanWuXing(int index) {
        return Lunar.DATA_RIGANWUXING[index];
    }

    @Override
    public String riZhiWuXing(int index) {
        return Lunar.DATA_RIZHIWUXING[index];
    }

    @Override
    public String shiChen(int index) {
        return Lunar.DATA_SHI[index];
    }

    @Override
    public String zhi(int index) {
        return Lunar.DATA_ZHI[index];
    }

    @Override
    public String[] monthLunar() {
        return Lunar.DATA_MOTH_LUNAR;
    }

    @Override
    public String[] monthLeap() {
        return Lunar.DATA_MOTH_LEAP;
    }
}
