// Stand-in for MPAndroidChart's Entry (the library is not served here): one point of a data set,
// an x and a y value.
package com.github.mikephil.charting.data;

/**
 * One point of a chart data set.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
