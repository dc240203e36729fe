// Stand-in for MPAndroidChart's YAxis (the library is not served here): a vertical axis that keeps
// the label, colour and position settings the app gives it, and the value range the chart computes
// from its data (getAxisMinimum is what the app's fill formatter reads).
package com.github.mikephil.charting.components;

/**
 * A vertical axis of the chart: its settings and the value range of the data it scales.
 */
public class YAxis extends ComponentBase {

    /**
     * Where the axis labels go: outside the drawing area or inside it.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    protected int labelCount = 6;
    protected boolean forceLabels = false;
    protected int textColor = 0xFF000000;
    protected YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    protected boolean drawGridLines = true;
    protected int axisLineColor = 0xFF808080;

    protected float axisMinimum = 0f;
    protected float axisMaximum = 1f;

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    /**
     * The lowest value the axis shows: the smallest y of the chart's data.
     */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /**
     * The highest value the axis shows: the largest y of the chart's data.
     */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * Called by the chart when its data changes: the axis spans the data's y range, widened to a
     * range of 1 when all values are equal, so that the chart can always scale by it.
     */
    public void calculate(float dataMin, float dataMax) {
        // Uses the data range exactly and widens equal values upward only. MPAndroidChart's YAxis
        // by default pads the range by a share above and below, and widens an empty range by one
        // each way.
        axisMinimum = dataMin;
        axisMaximum = dataMax > dataMin ? dataMax : dataMin + 1f;
    }
}
