// Stand-in for MPAndroidChart's ILineDataSet (the library is not served here): the type the app's
// fill formatter and the chart data hand data sets around as; LineDataSet implements it.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set that a line chart can draw.
 */
public interface ILineDataSet {
}
