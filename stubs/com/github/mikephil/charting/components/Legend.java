// Stand-in for MPAndroidChart's Legend (the library is not served here): the chart's legend, of
// which the app only switches the visibility.
package com.github.mikephil.charting.components;

/**
 * The chart's legend; keeps only its enabled flag.
 */
public class Legend extends ComponentBase {
}
