/*
 * Message dialog built on BaseDialog. Callers set the title, optional resource ids and an OK
 * listener, then show it. onCreate, which the first show runs, applies those values to views bound
 * from the dialog_message layout.
 */
package ir.norlazo.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ui.base.BaseDialog;

public class Dialog extends BaseDialog<DialogPresenter, Object> {

    public Dialog(Context context) {
        super(context);
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @BindView(R.id.layoutDialog)
    LinearLayout dialogLinearLayout;
    @BindView(R.id.txtMessage)
    public TextView messageTextView;
    @BindView(R.id.btnOk)
    public Button okButton;
    @BindView(R.id.btnCancel)
    public Button cancelButton;
    private int backgroundResId = R.drawable.backgroud_multi_primary;
    String title = "";
    String message = "";
    View.OnClickListener okClickListener;
    /**
     * A value of 0 means unset, and onCreate then keeps the layout's own text.
     */
    int okButtonResId;
    int titleResId;

    /**
     * Values must be stored before show, because onCreate reads them during the first show call.
     */
    public void showWithMessage(String title, String message) {
        this.title = title;
        this.message = message;
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // Transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title goes into the message view, and a nonzero titleResId replaces it.
        messageTextView.setText(title);
        if (titleResId != 0) {
            messageTextView.setText(titleResId);
        }
        if (okButtonResId != 0) {
            okButton.setText(okButtonResId);
        }

        if (okClickListener != null) {
            okButton.setOnClickListener(okClickListener);
        }
    }
}
