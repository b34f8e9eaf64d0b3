package net.prinevel.history;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Either a single new-year rule valid until the exclusive anno-domini year c (a empty), or a
 * combination whose entries in a are sorted by c. A combined instance always has b
 * BEGIN_OF_JANUARY and c Integer.MAX_VALUE, which act as the fallback for years past the last
 * entry.
 */
public final class g_2 {

    //~ Statische Felder/Initialisierungen --------------------------------

    public static final g_2 d =
        new g_2(NewYearRule.BEGIN_OF_JANUARY, Integer.MAX_VALUE);

    /**
     * Orders strategies by end of validity only, so two entries with the same end compare as equal
     * whatever their rules.
     */
    public static final Comparator<g_2> e =
        new b_2();

    //~ Instanzvariablen --------------------------------------------------

    // combined strategies sorted by validity, empty for a single rule
    public final List<g_2> a;
    public final NewYearRule b;
    // exclusive end of validity as anno-domini year
    public final int c;

    //~ Konstruktoren -----------------------------------------------------

    public g_2(
        NewYearRule rule,
        int validUntil
    ) {
        super();

        this.a = Collections.emptyList();
        this.b = rule;
        this.c = validUntil;

    }

    public g_2(List<g_2> strategies) {
        super();

        // Sorts the caller's list in place. The unmodifiable view stored below wraps this same
        // list, so the caller must not change it afterwards.
        Collections.sort(strategies, e);

        Iterator<g_2> iterator = strategies.iterator();
        g_2 prior = null;

        while (iterator.hasNext()) {
            g_2 strategy = iterator.next();

            // Neighbours with the same end year are only allowed if their rules match. An exact
            // duplicate is dropped, and a second rule for the same range is rejected.
            if ((prior != null) && (strategy.c == prior.c)) {
                if (strategy.b == prior.b) {
                    iterator.remove();
                } else {
                    throw new IllegalArgumentException(
                        "Multiple strategies with overlapping validity range: "
                        + strategies);
                }
            } else {
                prior = strategy;
            }
        }

        this.a = Collections.unmodifiableList(strategies);
        // Years at or after the last entry's end fall back to this January rule.
        this.b = NewYearRule.BEGIN_OF_JANUARY;
        this.c = Integer.MAX_VALUE;

    }

    //~ Methoden ----------------------------------------------------------

    public static g_2 d(DataInput in) throws IOException {

        // Stream layout written by f: a count n, then n pairs of rule name and end year. n == 0
        // means a single rule, followed by one pair.
        int n = in.readInt();

        if (n == 0) {
            NewYearRule rule = NewYearRule.valueOf(in.readUTF());
            int validUntil = in.readInt();

            // Reuses the shared default instance instead of allocating an equal one.
            if ((validUntil == Integer.MAX_VALUE) && (rule == NewYearRule.BEGIN_OF_JANUARY)) {
                return d;
            } else {
                return new g_2(rule, validUntil);
            }
        } else {
            List<g_2> ss = new ArrayList<>(n);

            for (int i = 0; i < n; i++) {
                NewYearRule rule = NewYearRule.valueOf(in.readUTF());
                int validUntil = in.readInt();
                ss.add(new g_2(rule, validUntil));
            }

            // The constructor sorts these entries again and removes duplicates, so stream order
            // does not matter.
            return new g_2(ss);
        }
    }

    /**
     * <p>Creates a combined new year rule consisting of multiple rules
     * with different validity ranges. </p>
     *
     * <p>Combined <i>this</i> with <i>other</i> means:
     * Both rules are valid for a historic date. Furthermore chooses
     * the configuration of this instance for a date before this
     * validity and the configuration of the other instance for a date
     * after this validity. </p>
     *
     * @param   other   second new year strategy to be combined
     * @return  combined new year strategy
     */
    public g_2 and(g_2 other) {

        // Flattens both sides: a single rule adds itself and a combined one adds its entries, so
        // combinations are never nested.
        List<g_2> ss = new ArrayList<>();
        ss.addAll(this.a);

        if (ss.isEmpty()) {
            ss.add(this);
        }

        if (other.a.isEmpty()) {
            ss.add(other);
        } else {
            ss.addAll(other.a);
        }

        return new g_2(ss);

    }

    /**
     * Picks the first entry whose range [previous end, own end) holds the date's anno-domini year.
     * With entries ending at 1155 and 1752, the year 1200 uses the second entry and 1800 falls
     * through to b.
     */
    public int b(e_2 date) {

        int yoe =
            date.getEra().annoDomini(date.getYearOfEra());
        int n = this.a.size();
        int begin = Integer.MIN_VALUE;

        for (int i = 0; i < n; i++) {
            g_2 s = this.a.get(i);

            if (yoe >= begin) {
                if (yoe < s.c) {
                    return s.b.displayedYear(this, date);
                }
            }

            // Each entry's range begins where the previous sorted entry ended.
            begin = s.c;
        }

        return b.displayedYear(this, date);

    }

    public e_2 c(
        HistoricEra era,
        int year
    ) {

        return e(era, year).newYear(era, year);

    }

    /**
     * Which of the embedded rules applies to generate a new year in given era with given year of era. Note that in
     * the case of combined rules the resulting rule might be a default rule because the date is out of bounds of
     * the validity ranges.
     *
     * @param   era     calendar era
     * @param   year    display year
     * @return  rule of this strategy used to determine the first year in the given era and year of given era
     */
    public NewYearRule e(HistoricEra era, int year) {

        // Same range search as b(e_2), but starting from a display year in the given era.
        int yoe = era.annoDomini(year);
        int n = this.a.size();
        int begin = Integer.MIN_VALUE;
        NewYearRule priorRule = null;

        for (int i = 0; i < n; i++) {
            g_2 s = this.a.get(i);

            if (yoe >= begin) {
                if (yoe < s.c) {
                    return s.b;
                }
            }

            begin = s.c;
            priorRule = s.b;
        }

        // Byzantine era: the year at the last boundary keeps a preceding September rule
        if ((yoe == begin)
            && (era == HistoricEra.BYZANTINE)
            && (priorRule == NewYearRule.BEGIN_OF_SEPTEMBER)) {
            return priorRule;
        } else {
            return this.b;
        }

    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (obj instanceof g_2) {
            g_2 that = (g_2) obj;
            // Combined instances are equal only if their sorted entry lists are equal.
            return (
                this.a.equals(that.a)
                && (this.b == that.b)
                && (this.c == that.c)
            );
        } else {
            return false;
        }

    }

    /**
     * Must stay symmetric with d(DataInput). A single rule writes 0 and one pair, a combined one
     * writes its entries in sorted order.
     */
    public void f(DataOutput out) throws IOException {

        int n = this.a.size();
        out.writeInt(n);

        if (n == 0) {
            out.writeUTF(this.b.name());
            out.writeInt(this.c);
        } else {
            for (int i = 0; i < n; i++) {
                g_2 s = this.a.get(i);
                out.writeUTF(s.b.name());
                out.writeInt(s.c);
            }
        }

    }

    @Override
    public int hashCode() {

        // Uses the same three fields as equals.
        return (
            (17 * this.a.hashCode())
            + (37 * this.b.hashCode())
            + this.c
        );

    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        if (this.a.isEmpty()) {
            sb.append('[');
            sb.append(this.b);

            // Integer.MAX_VALUE means no end, so only "[BEGIN_OF_JANUARY]" is printed, whereas a
            // limited rule prints e.g. "[BEGIN_OF_SEPTEMBER->1752]".
            if (this.c != Integer.MAX_VALUE) {
                sb.append("->");
                sb.append(this.c);
            }
        } else {
            boolean first = true;

            for (g_2 s : this.a) {
                if (first) {
                    sb.append('[');
                    first = false;
                } else {
                    sb.append(',');
                }

                sb.append(s.b);
                sb.append("->");
                sb.append(s.c);
            }
        }

        sb.append(']');

        return sb.toString();

    }

    //~ Innere Klassen ----------------------------------------------------

    public static class b_2 implements Comparator<g_2> {

        //~ Methoden ------------------------------------------------------

        @Override
        public int compare(
            g_2 s1,
            g_2 s2
        ) {
            // Explicit comparison rather than subtraction, because s1.c - s2.c can overflow when
            // one end is Integer.MAX_VALUE.
            return ((s1.c < s2.c) ? -1 : ((s1.c > s2.c) ? 1 : 0));

        }

    }

}
