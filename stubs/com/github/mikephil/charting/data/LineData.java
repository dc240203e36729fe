// Stand-in for MPAndroidChart's LineData (the library is not served here): the data sets of a
// line chart and the x/y range of their entries, which LineChart scales by. The value-text
// settings are only kept: the stand-in chart does not draw value labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets shown by a line chart and the range their entries span.
 */
public class LineData {

    private final List<ILineDataSet> dataSets;
    private float valueTextSize = 10f;
    private boolean drawValues = true;

    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<ILineDataSet>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Recomputes the range after entries were added, replaced or changed.
     */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /**
     * The range of all entries of all line data sets; 0 to 0 when there are none.
     */
    private void calcMinMax() {
        boolean first = true;
        xMin = xMax = yMin = yMax = 0f;
        for (ILineDataSet set : dataSets) {
            // Data sets of other ILineDataSet types add nothing to the range, and the chart skips
            // them as well.
            if (!(set instanceof LineDataSet)) {
                continue;
            }
            for (Entry entry : ((LineDataSet) set).values) {
                if (first) {
                    xMin = xMax = entry.getX();
                    yMin = yMax = entry.getY();
                    first = false;
                } else {
                    xMin = Math.min(xMin, entry.getX());
                    xMax = Math.max(xMax, entry.getX());
                    yMin = Math.min(yMin, entry.getY());
                    yMax = Math.max(yMax, entry.getY());
                }
            }
        }
    }
}
