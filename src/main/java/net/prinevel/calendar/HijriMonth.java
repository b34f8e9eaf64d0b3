package net.prinevel.calendar;

/**
 * <p>The twelve months of the islamic calendar. </p>
 */
public enum HijriMonth {

    MUHARRAM, SAFAR, RABI_I, RABI_II, JUMADA_I, JUMADA_II,
    RAJAB, SHABAN, RAMADAN, SHAWWAL, DHU_AL_QIDAH, DHU_AL_HIJJAH;

    /**
     * <p>Gets the month for the number 1-12. </p>
     */
    public static HijriMonth valueOf(int month) {
        return HijriMonth.values()[month - 1];
    }

    /**
     * <p>Gets the number of the month (1-12). </p>
     */
    public int getValue() {
        return this.ordinal() + 1;
    }
}
