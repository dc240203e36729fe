package ir.norlazo.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.norlazo.R;

/**
 * Sets each Dialog view field from source by id. Field names differ from the ids (messageTextView is
 * R.id.txtMessage), so a renamed layout id must be changed here too.
 */
public class Dialog_ViewBinding implements Unbinder {
  private Dialog target;

  public Dialog_ViewBinding(Dialog target, View source) {
    this.target = target;

    target.dialogLinearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutDialog, "field 'dialogLinearLayout'", LinearLayout.class);
    target.messageTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'messageTextView'", TextView.class);
    target.okButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'okButton'", Button.class);
    target.cancelButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLinearLayout = null;
    target.messageTextView = null;
    target.okButton = null;
    target.cancelButton = null;
  }
}
