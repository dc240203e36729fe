// Stand-in for ir.hamsaa persian date picker's PersianCalendar (the library is not served here): a
// date read and set as Persian (Solar Hijri) year, month 1-12 and day. The calendar arithmetic is
// ICU4J's com.ibm.icu.util.PersianCalendar.
package ir.hamsaa.persiandatepicker.util;

/**
 * A date in the Persian calendar; new PersianCalendar() is today.
 */
public class PersianCalendar {

    private final com.ibm.icu.util.PersianCalendar calendar = new com.ibm.icu.util.PersianCalendar();

    public int getPersianYear() {
        return calendar.get(com.ibm.icu.util.Calendar.YEAR);
    }

    /**
     * The month, 1 (Farvardin) to 12 (Esfand).
     */
    public int getPersianMonth() {
        return calendar.get(com.ibm.icu.util.Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return calendar.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Sets the date; month is 1-12.
     */
    public void setPersianDate(int year, int month, int day) {
        calendar.set(year, month - 1, day);
    }
}
