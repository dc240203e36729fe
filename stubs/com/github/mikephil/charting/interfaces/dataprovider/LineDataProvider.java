// Stand-in for MPAndroidChart's LineDataProvider (the library is not served here): the chart as
// the app's fill formatter sees it; LineChart implements it.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * A chart that provides line data; passed to fill formatters.
 */
public interface LineDataProvider {
}
