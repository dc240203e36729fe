/*
 * Screen that shows the user's balance and starts a payment. The presenter loads the balance when
 * the view attaches and pushes it into showAmount. Either button sends an amount and a type code
 * back through presenter.requestPayment. The presenter's reply comes back through showPaymentPage,
 * which opens the returned token as a URI. The same layout serves two modes, chosen at creation by
 * an intent extra.
 */
package ir.norlazo.ui.activity.financial.payTuition;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.payment.PaymentUseCase;
import ir.norlazo.ui.base.BaseActivity;

public class PayTuitionActivity extends BaseActivity<PayTuitionPresenter, PayTuitionView>
        implements PayTuitionView {


    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.layoutChargeAccount)
    LinearLayout layoutChargeAccount;

    /**
     * Last balance received from the presenter; it stays "0" until showAmount runs, so tapping pay
     * before the balance loads sends "0".
     */
    private String amount = "0";

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showPaymentPage(PaymentUseCase.PaymentResponse response) {
        try {
            // The token is treated as a URI and handed to whatever app handles ACTION_VIEW; any
            // failure, such as no app to handle it, is only printed, so the screen stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getToken())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAmount(String amount) {
        this.amount = amount;
        txtAmount.setText(amount);
    }


    @OnClick(R.id.btnChargeAccount)
    public void onClickChargeAccount() {
        // Only the text length is checked: an empty field gets one message, fewer than three
        // characters (e.g. "50") gets another, and "100" goes on to the presenter with type "INC".
        if (edtAmount.getText().length() == 0) {
            showMessage(getString(R.string.plz_enter_amount));
            return;
        }
        if (edtAmount.getText().length() < 3) {
            showMessage(getString(R.string.entered_amount_is_not_valid));
            return;
        }
        presenter.requestPayment(edtAmount.getText().toString(), "INC");
    }

    @OnClick(R.id.btnPayment)
    public void onClickStartPay() {
        // Pays with the stored balance rather than the edit field, using type "DEC".
        presenter.requestPayment(amount, "DEC");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_tuition);
        setupScreenMode();
    }

    // Opened for charging the account: show the charge section and its title.
    private void setupScreenMode() {
        if (getIntent().hasExtra("INTENT_KEY_CHARGE_ACCOUNT")) {
            initActionBar(getString(R.string.charge_account), true);
            layoutChargeAccount.setVisibility(View.VISIBLE);
        } else {
            initActionBar(getString(R.string.pay_tuition), true);
        }
    }


}
