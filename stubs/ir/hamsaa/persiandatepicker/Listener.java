// Stand-in for ir.hamsaa persian date picker's Listener (the library is not served here): the
// answer of a PersianDatePickerDialog.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Hears the date picked in a PersianDatePickerDialog, or that it was closed without one.
 */
public interface Listener {

    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
