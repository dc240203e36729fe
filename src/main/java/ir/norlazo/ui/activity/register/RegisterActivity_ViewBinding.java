/*
 * Connects RegisterActivity's annotated fields and click handlers to the views of its layout. The
 * constructor finds every view by id in source, checking that it exists and has the declared type,
 * and wires the birth date text and the register button to the activity's click methods through
 * debouncing listeners. It keeps those two views so that unbind can remove their listeners. unbind
 * also clears every bound field on the activity and may run only once.
 */
package ir.norlazo.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.norlazo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View birthDateView;

    private View registerButton;

    /**
     * The layout holding these ids must already be in source. A missing id, or a view of another
     * type, makes the lookup throw instead of leaving a null field.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View       view;
        target.edtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtFamily = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
        target.edtNationalCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtNationalCode, "field 'edtNationalCode'", EditText.class);
        target.edtPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
        target.edtEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.edtPostalCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtPostalCode, "field 'edtPostalCode'", EditText.class);
        target.edtAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.edtReagentCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtReagentCode, "field 'edtReagentCode'", EditText.class);
        // One view serves both as the txtBirthDate field and as the click source for
        // onClickBirthDate, so it is looked up once and then cast.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txtBirthDate, "field 'txtBirthDate' and method 'onClickBirthDate'");
        target.txtBirthDate = butterknife.internal.Utils.castView(view, R.id.txtBirthDate, "field 'txtBirthDate'", TextView.class);
        birthDateView = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so a
        // double tap opens one date dialog rather than two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBirthDate();
            }
        });
        target.spinnerSexulity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinnerSexulity, "field 'spinnerSexulity'", Spinner.class);
        target.spinnerGrade = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinnerGrade, "field 'spinnerGrade'", Spinner.class);
        target.spinnerState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'spinnerState'", Spinner.class);
        target.spinnerCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'spinnerCity'", Spinner.class);
        // The register button is only a click source, so no field receives it. Its debounced
        // listener likewise keeps a double tap from sending two registrations.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnRegister, "method 'onClickRegister'");
        registerButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRegister();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtName = null;
        target.edtFamily = null;
        target.edtNationalCode = null;
        target.edtPhoneNumber = null;
        target.edtEmail = null;
        target.edtPostalCode = null;
        target.edtAddress = null;
        target.edtReagentCode = null;
        target.txtBirthDate = null;
        target.spinnerSexulity = null;
        target.spinnerGrade = null;
        target.spinnerState = null;
        target.spinnerCity = null;

        // The listeners are removed so these views no longer call back into the activity after
        // unbinding.
        birthDateView.setOnClickListener(null);
        birthDateView = null;
        registerButton.setOnClickListener(null);
        registerButton = null;
    }
}
