/*
 * Extends SpannableStringBuilder so each appended piece of text can get spans covering exactly
 * that piece, using a per-builder flag that defaults to exclusive-exclusive. The static spanText
 * helpers instead span a whole string with a fixed exclusive flag. findAndSpan applies a fresh
 * span to every occurrence of a substring already in the text.
 */
package pay;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class SpanTextBuilder extends SpannableStringBuilder {

    /**
     * Read by the three-argument setSpan, so it affects constructors, appends and findAndSpan, but
     * not the static helpers. It is initialised after super() returns, so constructor spans
     * already see the default.
     */
    public int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpanTextBuilder(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length());
        }
    }

    public SpanTextBuilder() {
        super("");
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Deprecated
    public SpanTextBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }

    /**
     * The span start is computed after appending as length minus text length, so each span covers
     * only the new text.
     */
    public SpanTextBuilder append(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }

    public SpanTextBuilder(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    public SpanTextBuilder append(CharSequence text, Object span) {
        append(text);
        setSpan(span, length() - text.length(), length());
        return this;
    }

    /**
     * Prefixes the text with a placeholder character that the image span covers.
     */
    public SpanTextBuilder append(CharSequence text, ImageSpan span) {
        // A "." is prepended and the image covers only that character; for example, appending "ab"
        // to "xy" gives "xy.ab" with the image at index 2 to 3. This overload is chosen only when
        // the argument's static type is ImageSpan.
        text = "." + text;
        append(text);
        setSpan(span, length() - text.length(), length() - text.length() + 1);
        return this;
    }

    @Override
    public SpanTextBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * Searches left to right without overlaps, resuming after each match; for example, "aa" in
     * "aaa" is spanned only at 0 to 2. The provider is asked for a new span per match, because
     * setting one span object again moves it rather than copying it. An empty findText does
     * nothing.
     */
    public SpanTextBuilder findAndSpan(CharSequence findText, SpanProvider spanProvider) {
        int startSearch = 0;
        int textIndex;
        while (startSearch != -1 && findText.length() > 0) {
            textIndex = toString().indexOf(findText.toString(), startSearch);
            if (textIndex != -1) {
                Object span = spanProvider.getSpan();
                setSpan(span, textIndex, textIndex + findText.length());
                startSearch = textIndex + findText.length();
            } else {
                startSearch = textIndex;
            }
        }
        return this;
    }

    public interface SpanProvider {
        Object getSpan();
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Applies the builder's current flag, so setFlag must come before the spans it should affect.
     */
    public void setSpan(Object what, int start, int end) {
        setSpan(what, start, end, flag);
    }


}
