/*
 * Binds the activity's single RecyclerView field to the inflated layout and releases it on unbind.
 */
package ir.norlazo.ui.activity.educationGroup;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class EducationGroupActivity_ViewBinding implements Unbinder {
  private EducationGroupActivity target;

  public EducationGroupActivity_ViewBinding(EducationGroupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationGroupActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
