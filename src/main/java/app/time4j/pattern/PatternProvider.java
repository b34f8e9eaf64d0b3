package app.time4j.pattern;

import java.util.Locale;

import net.time4j.format.DisplayMode;
import net.time4j.format.FormatPatternProvider;

/**
 * <p>Access to pattern-based localized formats for dates and times. </p>
 */
public interface PatternProvider
    extends FormatPatternProvider {

    //~ Methoden ----------------------------------------------------------

    /**
     * <p>Provides a localized date pattern. </p>
     *
     * @param   style       display style
     * @param   locale      format locale
     * @return  localized date pattern
     */
    @Override
    String getDatePattern(
        DisplayMode style,
        Locale locale
    );

    /**
     * <p>Provides a localized time pattern. </p>
     *
     * @param   style       display style
     * @param   locale      format locale
     * @return  localized time pattern
     */
    @Override
    String getTimePattern(
        DisplayMode style,
        Locale locale
    );

    /**
     * <p>Selects a time pattern for given conditions. </p>
     *
     * @param   style       display style
     * @param   locale      format locale
     * @param   retainZone  should a time pattern with timezone be
     *                      preferred or not?
     * @return  localized time pattern
     */
    String getTimePattern(
        DisplayMode style,
        Locale locale,
        boolean retainZone
    );

    /**
     * <p>Provides a pattern combining date and time. </p>
     *
     * @param   dateStyle   display style of date part
     * @param   timeStyle   display style of time part
     * @param   locale      format locale
     * @return  localized date-time pattern
     */
    @Override
    String getDateTimePattern(
        DisplayMode dateStyle,
        DisplayMode timeStyle,
        Locale locale
    );

    /**
     * <p>Provides a generic pattern for intervals. </p>
     *
     * @param   locale      format locale
     * @return  localized interval pattern
     */
    @Override
    String getIntervalPattern(Locale locale);

}
