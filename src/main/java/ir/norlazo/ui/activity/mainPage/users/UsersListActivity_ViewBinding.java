/*
 * Connects UsersListActivity's fields to views found under the given source view, and wires the
 * clear-search and search icons to their click methods. The debouncing listeners drop rapid repeat
 * clicks. unbind undoes this once, clearing the fields and listeners; a second call throws.
 */
package ir.norlazo.ui.activity.mainPage.users;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class UsersListActivity_ViewBinding implements Unbinder {
  private UsersListActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View clearSearchBoxView;

  private View searchIconView;

  public UsersListActivity_ViewBinding(final UsersListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing or wrongly typed view throws, naming the quoted field in
    // the message.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnClearSearchBox, "method 'onClickClearSearchBox'");
    clearSearchBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClearSearchBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onClickSearch'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    UsersListActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
    target.recyclerView = null;
    target.edtSearch = null;

    clearSearchBoxView.setOnClickListener(null);
    clearSearchBoxView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
