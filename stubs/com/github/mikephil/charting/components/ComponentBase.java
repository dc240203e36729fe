// Stand-in for MPAndroidChart's ComponentBase (the library is not served here): the enabled flag
// that the chart's description, axes and legend share.
package com.github.mikephil.charting.components;

/**
 * Shared part of the chart components: whether the component is shown.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        // Only stored; nothing in this stub reads it.
        this.enabled = enabled;
    }
}
