/*
 * One row of the weather_data table, with times in epoch milliseconds.
 */
package weather2;

public class BadWeatherItem {
    public long id;
    public long beginTime;
    public long endTime;
    public String actionContent;
    public String title;
    public String text;
}
