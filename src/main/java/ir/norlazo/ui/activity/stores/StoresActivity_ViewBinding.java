/*
 * Connects StoresActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view by id, failing if one is missing or of the wrong type, and attaches listeners
 * that call the activity's close and pay methods. It keeps the two clickable views so unbind can
 * detach their listeners and drop every reference, after which the binding can no longer be used.
 */
package ir.norlazo.ui.activity.stores;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class StoresActivity_ViewBinding implements Unbinder {
  private StoresActivity target;

  private View viewCloseShoppingLayout;

  private View viewPayShoppingAmount;

  public StoresActivity_ViewBinding(final StoresActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutShopping = Utils.findRequiredViewAsType(source, R.id.layoutShopping, "field 'layoutShopping'", RelativeLayout.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCloseShoppingLayout, "method 'onClickCloseShoppingLayout'");
    viewCloseShoppingLayout = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a burst of taps triggers a single
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCloseShoppingLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayShoppingAmount, "method 'onClickPayShoppingAmount'");
    viewPayShoppingAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPayShoppingAmount();
      }
    });
  }

  @Override
  public void unbind() {
    StoresActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutShopping = null;
    target.edtAmount = null;
    target.txtStoreName = null;

    // Removing the listeners stops the anonymous listener classes from keeping a reference to the
    // activity.
    viewCloseShoppingLayout.setOnClickListener(null);
    viewCloseShoppingLayout = null;
    viewPayShoppingAmount.setOnClickListener(null);
    viewPayShoppingAmount = null;
  }
}
