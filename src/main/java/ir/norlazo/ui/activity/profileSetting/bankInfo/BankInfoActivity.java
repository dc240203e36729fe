/*
 * Shows and edits the signed-in user's bank details. The presenter fills the three fields once
 * they are loaded. The save button checks the fields and hands them to the presenter, and a
 * successful save shows the server message and closes the screen.
 */
package ir.norlazo.ui.activity.profileSetting.bankInfo;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.account.update.BankInfo;
import ir.norlazo.ui.base.BaseActivity;

public class BankInfoActivity extends BaseActivity<BankInfoPresenter,BankInfoView> implements BankInfoView {

    @BindView(R.id.edtBankName)
    EditText edtBankName;
    @BindView(R.id.edtCardNumber)
    EditText edtCardNumber;
    @BindView(R.id.edtSheba)
    EditText edtSheba;

    /**
     * Hands this activity to the app component for injection.
     */
    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void showBankInfo(BankInfo.BankInfoResponse response) {
        edtBankName.setText(response.getBankName());
        edtCardNumber.setText(response.getCardNumber());
        edtSheba.setText(response.getShebaCode());
    }

    /**
     * Used after a successful save, so finish() follows the toast and the user returns to the
     * previous screen.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        // Fields are checked in the order bank name, card number, sheba, and only the first empty
        // one is reported. Nothing is sent until all three have text.
        if(edtBankName.length() < 1){
            showErrorMessage(getString(R.string.enter_bank_name));
        }else if(edtCardNumber.length() < 1){
            showErrorMessage(getString(R.string.enter_card_number));
        }
        else if(edtSheba.length() < 1){
            showErrorMessage(getString(R.string.enter_sheba_number));
        }else{
            // Account number and bank id are sent as empty strings. Only card number, sheba and
            // bank name come from the form.
            presenter.saveBankInfo("",edtCardNumber.getText().toString(),edtSheba.getText().toString(),"",edtBankName.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);
        initActionBar(getString(R.string.toolbar_title_edit_bank_info),true);
    }
}
