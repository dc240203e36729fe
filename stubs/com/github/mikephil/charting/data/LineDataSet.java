// Stand-in for MPAndroidChart's LineDataSet (the library is not served here): the entries of one
// line and how the chart draws them (mode, smoothing, width, colours, fill, circles). The getters
// are what LineChart reads to draw; the highlight settings are only kept, as the stand-in chart
// has no touch highlighting.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one line and its drawing settings.
 */
public class LineDataSet implements ILineDataSet {

    /**
     * How the points are joined: straight lines, steps, or smoothed curves.
     */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    List<Entry> values;
    private final String label;

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled = false;
    private boolean drawCircles = true;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor = 0xFF8CEAFF;
    private int highLightColor = 0xFFFFBB73;
    private int color = 0xFF8CEAFF;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    private boolean drawHorizontalHighlightIndicator = true;
    /**
     * Starts null here, so the chart fills to the axis minimum. MPAndroidChart's data set starts
     * with a default formatter that fills to zero when the set spans it, and otherwise toward the
     * chart's lower or upper bound.
     */
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<Entry>();
        this.label = label;
    }

    public void setValues(List<Entry> values) {
        this.values = values != null ? values : new ArrayList<Entry>();
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * How strongly CUBIC_BEZIER curves bend, clamped to 0.05-1.
     */
    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /**
     * Line width in dp.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Circle radius in dp.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * Opacity of the fill, 0-255.
     */
    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        this.fillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}
