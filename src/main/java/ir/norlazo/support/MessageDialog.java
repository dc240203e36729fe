/*
 * Builds and immediately shows a centered, full-width dialog from the dialog_alert layout, with no
 * title bar, an optional title and message, and two buttons. Callers set options on the nested
 * Builder, whose build() passes itself to the private constructor. The constructor copies the
 * options, inflates the layout and shows the window, and only then fills in the texts and wires
 * the buttons. Each button click dismisses the dialog and then notifies the optional
 * ButtonListener.
 */
package ir.norlazo.support;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.norlazo.R;

public class MessageDialog {

    /**
     * Created and shown inside the constructor; the button handlers close over it so they can
     * dismiss it.
     */
    private final Dialog dialog;
    private final Context context;
    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private final ButtonListener listener;
    private final int headerColor;
    private final int headerImage;
    private final boolean titleHidden;
    private final boolean messageHidden;
    private final boolean positiveHidden;
    private final boolean negativeHidden;
    private final boolean cancelable;

    private MessageDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.listener = builder.listener;
        this.headerColor = builder.headerColor;
        this.headerImage = builder.headerImage;
        this.titleHidden = builder.titleHidden;
        this.messageHidden = builder.messageHidden;
        this.positiveHidden = builder.positiveHidden;
        this.negativeHidden = builder.negativeHidden;
        this.cancelable = builder.cancelable;

        // Inflated with a null parent, so the root's size comes from setContentView and the later
        // setLayout call rather than from a parent.
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);

        // Initializing objects
        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitel);
        TextView txtMessage = (TextView) dialogView.findViewById(R.id.txtMessage);
        Button btnPositive = (Button) dialogView.findViewById(R.id.btnOk);
        Button btnNegative = (Button) dialogView.findViewById(R.id.btnCancel);
        LinearLayout layoutHeader = (LinearLayout) dialogView.findViewById(R.id.layoutHeader);
        ImageView imgHeader = (ImageView) dialogView.findViewById(R.id.imgHeader);

        dialog = new Dialog(context);
        // Must be requested before setContentView, because requesting a window feature after
        // content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the window's default background so that only the inflated layout's own drawing
        // is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
// Sets custom layout
        dialog.setContentView(dialogView);
        // With the builder's default of false, touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(cancelable);

        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Full width and content height, centered by the gravity set above.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Shown before the texts and listeners below are applied; the views are already attached,
        // so later setText and visibility changes still update what is on screen.
        dialog.show();

// Initializing texts
        if (titleHidden) {
            txtTitle.setVisibility(View.GONE);
        } else {
            // A null or empty title leaves whatever text the layout defines.
            if (title != null && title.length() > 0)
                txtTitle.setText(title);
        }
        if (messageHidden) {
            txtMessage.setVisibility(View.GONE);
        } else {
            if (message != null && message.length() > 0)
                txtMessage.setText(message);
        }
// Setting Up Buttons
        if (positiveHidden) {
            btnPositive.setVisibility(View.GONE);
        } else {
            // The builder defaults this text to an empty string, which keeps the layout's own
            // button label.
            if (positiveText.length() > 0)
                btnPositive.setText(positiveText);

            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then calls the listener if one was given; without a
                    // listener the button only closes the dialog.
                    dialog.dismiss();
                    if (listener != null)
                        listener.onPositiveClick();
                }
            });
        }

        if (negativeHidden) {
            btnNegative.setVisibility(View.GONE);
        } else {
            if (negativeText.length() > 0)
                btnNegative.setText(negativeText);

            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the positive button: close the dialog, then report
                    // onNegativeClick.
                    dialog.dismiss();
                    if (listener != null)
                        listener.onNegativeClick();
                }
            });
        }
        if (headerColor > 0) {
            layoutHeader.setBackgroundColor(headerColor);
        }
        if (headerImage > 0) {
            imgHeader.setImageResource(headerImage);
        }
    }

    /**
     * Tells the caller which button closed the dialog; each click reports exactly one of these.
     */
    public interface ButtonListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /*
     * Custom builder class that builds and constructs an instance of
     * MessageDialog class.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * Empty rather than null because the constructor calls length() on both button texts.
         */
        private String positiveText = "";
        private String negativeText = "";
        private boolean titleHidden;
        private boolean messageHidden;
        private ButtonListener listener;
        private boolean positiveHidden = false;
        private boolean negativeHidden = false;
        private boolean cancelable = false;
        private int headerColor = -1;
        private int headerImage = -1;


        /*
         * Constructor for Builder. User doesn't have to
         * use 'new' keyword in order to build a MessageDialog instance.
         * */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Removes the negative button entirely, so its text and the onNegativeClick callback are
         * never used.
         */
        public Builder hideNegativeButton() {
            this.negativeHidden = true;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Creating the MessageDialog also displays it, so calling build() twice shows two dialogs.
         */
        public MessageDialog build() {
            return new MessageDialog(this);
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }
    }
}
