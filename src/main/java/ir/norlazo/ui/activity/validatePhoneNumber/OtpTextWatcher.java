/*
 * Attached to one code box, it moves the focus to the following box as soon as that box holds
 * exactly one character.
 */
package ir.norlazo.ui.activity.validatePhoneNumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves the focus from one code box to the next once the box holds one character.
 */
public class OtpTextWatcher implements TextWatcher {

    private EditText current;
    private EditText next;

    public OtpTextWatcher(EditText current, EditText next) {
        this.current = current;
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check reads current rather than s and requires a length of exactly 1. Pasting two
        // characters or deleting down to empty leaves the focus where it is.
        if (current.getText().length() == 1) {
            next.requestFocus();
        }
    }
}
