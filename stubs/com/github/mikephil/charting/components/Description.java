// Stand-in for MPAndroidChart's Description (the library is not served here): the chart's
// description label, of which the app only switches the visibility.
package com.github.mikephil.charting.components;

/**
 * The chart's description label; keeps only its enabled flag.
 */
public class Description extends ComponentBase {
}
