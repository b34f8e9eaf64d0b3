package app.time4j.pattern;

import java.io.IOException;
import java.text.ParsePosition;

import net.time4j.engine.AttributeKey;
import net.time4j.engine.AttributeQuery;
import net.time4j.engine.ChronoDisplay;
import net.time4j.engine.ChronoEntity;
import net.time4j.engine.ChronoException;
import net.time4j.format.Attributes;
import net.time4j.format.NumberSystem;
import net.time4j.format.TextElement;

/**
 * <p>Text element which can also be printed and parsed as a number in a
 * given number system. </p>
 *
 */
public interface PatternSymbolElement
    extends TextElement {

    //~ Statische Felder/Initialisierungen --------------------------------

    /**
     * <p>Attribute key for the count of symbols in a pattern. </p>
     */
    AttributeKey<Integer> COUNT_OF_PATTERN_SYMBOLS = Attributes.createKey("COUNT_OF_PATTERN_SYMBOLS",Integer.class);

    //~ Methoden ----------------------------------------------------------

    /**
     * <p>Prints this element for given context. </p>
     *
     * @param   context     chronological context
     * @param   buffer      output device
     * @param   attributes  formatting attributes
     * @throws  IOException if given formatting device causes problems
     * @throws  ChronoException if printing of given object cannot be done
     */
    @Override
    void print(
        ChronoDisplay context,
        Appendable buffer,
        AttributeQuery attributes
    )
        throws IOException, ChronoException;

    /**
     * <p>Prints this element for given context. </p>
     *
     * @param   context     chronological context
     * @param   buffer      output device
     * @param   attributes  formatting attributes
     * @param   numSys      number system
     * @param   zeroDigit   numerical zeroDigit
     * @param   min         minimum number of digits
     * @param   max         maximum number of digits
     * @throws  IOException if given formatting device causes problems
     * @throws  ChronoException if printing of given object cannot be done
     */
    void print(
        ChronoDisplay context,
        Appendable buffer,
        AttributeQuery attributes,
        NumberSystem numSys,
        char zeroDigit,
        int min,
        int max
    )
        throws IOException, ChronoException;

    /**
     * <p>Parses given text beginning at start position. </p>
     *
     * @param   text        text to be parsed
     * @param   status      parsing information
     * @param   attributes  formatting attributes
     * @param   context     chronological context
     * @return  parsed value
     */
    Integer parse(
        CharSequence text,
        ParsePosition status,
        AttributeQuery attributes,
        ChronoEntity<?> context
    );

}
