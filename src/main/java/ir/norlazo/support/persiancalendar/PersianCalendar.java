/*
 * Extends GregorianCalendar with a cached Persian year, month and day. The overrides of set,
 * setTimeInMillis and setTimeZone let the superclass change its state first and then call
 * updateFields. updateFields reads the Gregorian year, month and date and converts them with
 * toPersian. getMonth, getFormattedDate, getMonthLength and toString read only the cached values.
 */
package ir.norlazo.support.persiancalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Generates Persian date.
 */
public class PersianCalendar extends GregorianCalendar {

    /**
     * February is listed as 28 days; toPersian adds the leap day separately.
     */
    private static int[] gregorianDaysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Persian month lengths in order; the final 29 is the common-year length, and because
     * toPersian's month loop stops at index 11, a leap year's extra day lands there as day 30.
     */
    private static int[] persianDaysInMonth = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    /**
     * Persian year, 0-based month and 1-based day, recomputed by updateFields.
     */
    private int year; // 1
    private int month; // 2
    private int day; // 5
    private String separator = "/";

    /**
     * Creates a <code>persianCalendar</code>.
     */
    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
    }

    private static YearMonthDay toPersian(YearMonthDay date) {
        // Expects a 0-based Calendar month; only values outside -11..11 are rejected.
        if (date.getMonth() > 11 || date.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        // Mutates the object passed in, which is why updateFields hands it a fresh one.
        date.setYear(date.getYear() - 1600);
        date.setDay(date.getDay() - 1);

        // Counts the days from 1 January 1600 to the start of the shifted year: 365 per year plus
        // the Gregorian leap days, with integer division already flooring.
        int day_no = 365 * date.getYear() + (int) Math.floor((date.getYear() + 3) / 4) - (int) Math.floor((date.getYear() + 99) / 100) + (int) Math.floor((date.getYear() + 399) / 400);
        for (int i = 0; i < date.getMonth(); ++i) {
            day_no += gregorianDaysInMonth[i];
        }
        // Adds 29 February once the month is past February in a Gregorian leap year.
        if (date.getMonth() > 1 && ((date.getYear() % 4 == 0 && date.getYear() % 100 != 0) || (date.getYear() % 400 == 0))) {
            day_no++;
        }
        day_no += date.getDay();

        // Shifts the count so that 0 is day 1 of month 0 of Persian year 979, the starting value
        // below: with days 0, the steps below leave the year at 979, the month at 0 and the day at
        // 1.
        int days = day_no - 79;

        int persianYear = 979;

        // Each whole 33-year block of 12053 days adds 33 years; the remainder is then split into
        // 4-year blocks of 1461 days.
        int fp_no = (int) Math.floor(days / 12053);
        days %= 12053;

        persianYear += 33 * fp_no + 4 * (int) Math.floor(days / 1461);
        days %= 1461;

        // Within a 4-year block the first year has 366 days and the rest have 365, e.g. days 400
        // adds one year and leaves day index 34.
        if (days >= 366) {
            persianYear += (int) Math.floor((days - 1) / 365);
            days = (days - 1) % 365;
        }

        int i;
        // Subtracts month lengths until the remainder fits; capping at 11 puts any leftover into
        // the last month.
        for (i = 0; i < 11 && days >= persianDaysInMonth[i]; ++i) {
            days -= persianDaysInMonth[i];
        }

        // The month stays 0-based and the day becomes 1-based again.
        return new YearMonthDay(persianYear, i, days + 1);
    }

    private String padTwo(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    protected void updateFields() {
        YearMonthDay persianDate = toPersian(new YearMonthDay(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE)));
        this.year = persianDate.year;
        this.month = persianDate.month;
        this.day = persianDate.day;
    }

    public int getMonth() {
        return this.month;
    }

    /**
     * Returns formatted Perisan date
     */
    public String getFormattedDate() {
        // padTwo only pads numbers below 10, so a four-digit year prints unchanged, e.g. year
        // 1402, month index 0 and day 5 give 1402/01/05.
        return padTwo(this.year) + this.separator + padTwo(this.getMonth() + 1) + this.separator + padTwo(this.day);
    }

    /**
     * Returns the length of month.
     *
     * @return the length of month.
     */
    public int getMonthLength() {
        int month = getMonth();
        // The first year of each four in the 33-year cycle that toPersian counts is a leap year.
        int cycleYear = (this.year - 979) % 33;
        // Months 0–5 have 31 days and months 6–10 have 30; month 11 has 30 only in the cycle's
        // leap years, e.g. year 979 gives cycleYear 0 and so 30.
        return month == 11 ? (cycleYear % 4 == 0 && cycleYear != 32 ? 30 : 29) : (month > 5 ? 30 : 31);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void set(int field, int value) {
        super.set(field, value);
        // Recomputes after every field change; the get() calls inside updateFields make the
        // superclass normalize the new field first.
        updateFields();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        updateFields();
    }

    @Override
    public void setTimeZone(TimeZone value) {
        super.setTimeZone(value);
        updateFields();
    }

    @Override
    public String toString() {
        String s = super.toString();
        // Drops the closing bracket of the superclass string so that the Persian date is appended
        // inside it.
        s = s.substring(0, s.length() - 1);
        s += ",PersianDate=" + this.getFormattedDate() + "]";
        return s;
    }

    /**
     * Mutable carrier for a year, a 0-based month and a day, passed between updateFields and
     * toPersian.
     */
    static class YearMonthDay {
        private int year;

        private int month;

        private int day;

        YearMonthDay(int year, int month, int day) {
            super();
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return this.year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return this.month;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getDay() {
            return this.day;
        }

        @Override
        public String toString() {
            return this.getYear() + "/" + this.getMonth() + "/"
                    + this.getDay();
        }
    }
}
