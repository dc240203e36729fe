/*
 * Connects OpportunityActivity's two annotated view fields to views found in the given source
 * view, and clears them again on unbind.
 */
package ir.norlazo.ui.activity.mainPage.opportunity;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class OpportunityActivity_ViewBinding implements Unbinder {
    private OpportunityActivity target;

    public OpportunityActivity_ViewBinding(OpportunityActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type raises an error that
        // names the field.
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpportunityActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigation = null;
        target.recyclerView = null;
    }
}
