// Stand-in for MPAndroidChart's LineChart (the library is not served here): a View that keeps its
// LineData and draws each line data set as a line (straight, stepped or smoothed), with the area
// under it filled and circles on the points when the data set asks for them, scaled to the view
// inside the viewport offsets, with the x/y animation of animateXY. The description, axes, legend
// and touch settings keep their values; the axes, legend, description and value labels are not
// drawn.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line chart view: holds a LineData and draws its line data sets.
 */
public class LineChart extends View implements LineDataProvider {

    private LineData data;

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();

    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    /**
     * These flags, drawGridBackground and maxHighlightDistance are only stored. This stub handles
     * no touch and draws no grid background, whereas MPAndroidChart uses them for dragging,
     * zooming, highlighting and the background behind the grid.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = true;
    private float maxHighlightDistance = 500f;

    /** Share of the x range and of the y values drawn, 0-1, advanced by animateXY. */
    private float phaseX = 1f;
    private float phaseY = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Space in pixels kept free between the view's edges and the drawing area.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        this.maxHighlightDistance = distanceDp;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Grows the line from left to right over durationMillisX and from the bottom of the y range
     * up over durationMillisY.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseX = 0f;
        phaseY = 0f;
        animatorX.start();
        animatorY.start();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    /**
     * Recomputes the axes' range from the data after the data changed.
     */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float left = offsetLeft;
        float top = offsetTop;
        float right = getWidth() - offsetRight;
        float bottom = getHeight() - offsetBottom;
        if (right <= left || bottom <= top) {
            return;
        }
        // Only LineDataSet instances are drawn, and all of them against the left axis. The axes,
        // legend and description are never drawn here, even when enabled, whereas MPAndroidChart
        // draws them and scales each set by the axis it depends on.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (set instanceof LineDataSet) {
                drawDataSet(canvas, (LineDataSet) set, left, top, right, bottom);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float top, float right, float bottom) {
        List<Entry> entries = set.getValues();
        float xMin = data.getXMin();
        float xRange = data.getXMax() > xMin ? data.getXMax() - xMin : 1f;
        float xLimit = xMin + xRange * phaseX;

        // pixel positions of the entries inside the animated x range
        int count = 0;
        float[] xs = new float[entries.size()];
        float[] ys = new float[entries.size()];
        for (Entry entry : entries) {
            if (entry.getX() > xLimit) {
                break;
            }
            xs[count] = left + (entry.getX() - xMin) / xRange * (right - left);
            // Heights grow from the axis minimum as phaseY rises. MPAndroidChart instead
            // multiplies each y by phaseY, so its lines rise from zero.
            ys[count] = toPixelY(axisLeft.getAxisMinimum() + (entry.getY() - axisLeft.getAxisMinimum()) * phaseY, top, bottom);
            count++;
        }
        if (count == 0) {
            return;
        }

        Path line = buildPath(set, xs, ys, count);
        float density = getResources().getDisplayMetrics().density;

        if (set.isDrawFilledEnabled()) {
            // With no formatter, this stub fills down to the left axis minimum.
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this)
                    : axisLeft.getAxisMinimum();
            float fillY = toPixelY(fillValue, top, bottom);
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], fillY);
            fill.lineTo(xs[0], fillY);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);

        if (set.isDrawCirclesEnabled()) {
            circlePaint.setColor(set.getCircleColor());
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * density, circlePaint);
            }
        }
    }

    /**
     * Joins the points the way the data set's mode says.
     */
    private Path buildPath(LineDataSet set, float[] xs, float[] ys, int count) {
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(xs[i], ys[i - 1]);
                    path.lineTo(xs[i], ys[i]);
                    break;
                case CUBIC_BEZIER: {
                    // control points follow the slope through the neighbouring points
                    float intensity = set.getCubicIntensity();
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, count - 1);
                    float c1x = xs[i - 1] + (xs[i] - xs[before]) * intensity;
                    float c1y = ys[i - 1] + (ys[i] - ys[before]) * intensity;
                    float c2x = xs[i] - (xs[after] - xs[i - 1]) * intensity;
                    float c2y = ys[i] - (ys[after] - ys[i - 1]) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float midX = (xs[i - 1] + xs[i]) / 2f;
                    path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                    break;
                }
                default:
                    path.lineTo(xs[i], ys[i]);
                    break;
            }
        }
        return path;
    }

    /**
     * Maps a y value to a pixel row: the axis minimum at the bottom, the maximum at the top.
     */
    private float toPixelY(float value, float top, float bottom) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return bottom - (value - min) / (max - min) * (bottom - top);
    }
}
