/*
 * Wires the crash screen's restart and exit buttons to their handler methods through debouncing
 * listeners, which ignore rapid repeat taps. It keeps the views so unbind can detach the listeners
 * and drop every reference.
 */
package ir.norlazo.ui.activity.crashReporter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class CrashReporterActivity_ViewBinding implements Unbinder {
  private CrashReporterActivity target;

  private View restartView;

  private View exitView;

  /**
   * Both lookups are required, so a layout missing either button id fails here with the given
   * method description.
   */
  public CrashReporterActivity_ViewBinding(final CrashReporterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRestart, "method 'onClickRestart'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRestart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClickExit'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    restartView.setOnClickListener(null);
    restartView = null;
    exitView.setOnClickListener(null);
    exitView = null;

  }
}
