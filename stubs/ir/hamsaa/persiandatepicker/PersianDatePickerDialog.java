// Stand-in for ir.hamsaa persian date picker's PersianDatePickerDialog (the library is not served
// here): an AlertDialog with year, month and day NumberPickers (years from the minimum to the
// maximum year, months 1-12, days 1 to the picked month's length), opened at the initial date.
// The positive button hands the picked date to the listener's onDateSelected; the negative button,
// back or a touch outside call onDismissed; the optional today button hands over today's date.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * A dialog to pick a Persian date.
 */
public class PersianDatePickerDialog {

    private static final String TODAY_STRING = "امروز";

    private final Context context;
    private String positiveString = "تایید";
    private String negativeString = "انصراف";
    private boolean todayButtonVisible = false;
    private PersianCalendar initDate;
    private int maxYear;
    private int minYear;
    private Integer actionTextColor;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveString(String positiveString) {
        this.positiveString = positiveString;
        return this;
    }

    public PersianDatePickerDialog setNegativeString(String negativeString) {
        this.negativeString = negativeString;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean todayButtonVisible) {
        this.todayButtonVisible = todayButtonVisible;
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar initDate) {
        this.initDate = initDate;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    /**
     * Text colour of the dialog's buttons.
     */
    public PersianDatePickerDialog setActionTextColor(int actionTextColor) {
        this.actionTextColor = actionTextColor;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds and shows the dialog. Without a maximum year the range ends at this year; without a
     * minimum it starts 100 years before the maximum; without an initial date it opens on today.
     */
    public void show() {
        final PersianCalendar today = new PersianCalendar();
        PersianCalendar init = initDate != null ? initDate : today;
        int max = maxYear > 0 ? maxYear : today.getPersianYear();
        int min = minYear > 0 ? minYear : max - 100;

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(min);
        yearPicker.setMaxValue(Math.max(min, max));
        yearPicker.setValue(Math.max(min, Math.min(max, init.getPersianYear())));
        yearPicker.setWrapSelectorWheel(false);

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(init.getPersianMonth());

        final NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
        dayPicker.setValue(init.getPersianDay());

        // the day range follows the picked year and month
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(dayRange);
        monthPicker.setOnValueChangedListener(dayRange);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(yearPicker);
        layout.addView(monthPicker);
        layout.addView(dayPicker);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PersianCalendar picked = new PersianCalendar();
                        picked.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                        if (listener != null) {
                            listener.onDateSelected(picked);
                        }
                    }
                })
                .setNegativeButton(negativeString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }
                });
        if (todayButtonVisible) {
            builder.setNeutralButton(TODAY_STRING, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onDateSelected(today);
                    }
                }
            });
        }

        AlertDialog dialog = builder.show();
        if (actionTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(actionTextColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(actionTextColor);
            if (todayButtonVisible) {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(actionTextColor);
            }
        }
    }

    /**
     * Days in the given Persian month (1-12) of the given year.
     */
    private static int monthLength(int year, int month) {
        com.ibm.icu.util.PersianCalendar calendar = new com.ibm.icu.util.PersianCalendar(year, month - 1, 1);
        return calendar.getActualMaximum(com.ibm.icu.util.Calendar.DAY_OF_MONTH);
    }
}
