/*
 * Contract for looking up lunar-calendar text, with index-based strings per category plus two
 * whole month-name arrays.
 */
package app.lunar;

public interface LunarDataSource {

    String animals(int index);

    String gan(int index);

    String dayLunar(int index);

    String jieQi(int index);

    String naYin(int index);

    String riGanWuXing(int index);

    String riZhiWuXing(int index);

    String shiChen(int index);

    String zhi(int index);

    String[] monthLunar();

    String[] monthLeap();
}
