// Stand-in for MPAndroidChart's XAxis (the library is not served here): the horizontal axis, of
// which the app only switches the visibility.
package com.github.mikephil.charting.components;

/**
 * The chart's horizontal axis; keeps only its enabled flag.
 */
public class XAxis extends ComponentBase {
}
