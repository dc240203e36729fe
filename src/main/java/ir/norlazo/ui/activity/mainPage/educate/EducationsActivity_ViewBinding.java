/*
 * Fills EducationsActivity's bottom bar and list fields from the inflated layout, and clears them
 * again on unbind.
 */
package ir.norlazo.ui.activity.mainPage.educate;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class EducationsActivity_ViewBinding implements Unbinder {
  private EducationsActivity target;

  public EducationsActivity_ViewBinding(EducationsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is absent from the layout or the
    // view has another type.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EducationsActivity target = this.target;
    // Only one unbind is allowed; after it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
    target.recyclerView = null;
  }
}
