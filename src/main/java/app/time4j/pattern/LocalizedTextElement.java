package app.time4j.pattern;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

import net.time4j.engine.AttributeQuery;
import net.time4j.engine.ChronoDisplay;
import net.time4j.engine.ChronoException;
import net.time4j.format.Leniency;
import net.time4j.format.OutputContext;
import net.time4j.format.TextElement;
import net.time4j.format.TextWidth;

/**
 * <p>Element which is formatted and parsed by using short or long text
 * output. </p>
 *
 */
public interface LocalizedTextElement<V>
    extends TextElement<V> {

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
     * <p>Prints this element in given text style for given context. </p>
     *
     * @param   context     chronological context
     * @param   buffer      output device
     * @param   locale      in this language the element is available
     * @param   style       indicates short or long text
     * @param   context2    for example stand-alone or formatting context
     * @throws  IOException if given formatting device causes problems
     * @throws  ChronoException if printing of given object cannot be done
     */
    void print(
        ChronoDisplay context,
        Appendable buffer,
        Locale locale,
        TextWidth style,
        OutputContext context2
    )
        throws IOException, ChronoException;

    /**
     * <p>Parses given text in specified text style beginning at start
     * position. </p>
     *
     * @param   text        text to be parsed
     * @param   status      parsing information
     * @param   locale      in this language the element is expected
     * @param   width       indicates short or wide text
     * @param   context     for example stand-alone or formatting context
     * @param   mode        given lenient mode
     * @return  parsed value
     */
    V parse(
        CharSequence text,
        ParsePosition status,
        Locale locale,
        TextWidth width,
        OutputContext context,
        Leniency mode
    );

}
