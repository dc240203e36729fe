/*
 * Loads and saves bank details for the current user through two use cases, and both requests carry
 * the session's user id. Loading starts as soon as a view is attached. Each request shows
 * progress, and its result or error handler hides it again. The response then leads to one of
 * three outcomes: the data or message is shown, a failed authentication sends the user to splash,
 * or the server's error message is shown.
 */
package ir.norlazo.ui.activity.profileSetting.bankInfo;

import ir.norlazo.R;
import ir.norlazo.account.update.BankInfo;
import ir.norlazo.account.update.BankInfoUpdate;
import ir.norlazo.response.Response;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class BankInfoPresenter extends BasePresenter<BankInfoView> {

    private BankInfo fetchUseCase;
    private BankInfoUpdate saveUseCase;
    private UserPrefs session;

    BankInfoPresenter(UserPrefs session,BankInfo fetchUseCase, BankInfoUpdate saveUseCase) {
        this.session = session;
        this.fetchUseCase = fetchUseCase;
        this.saveUseCase = saveUseCase;
    }


    /**
     * Checks for the view first because the response can arrive after the screen has gone. On
     * success the view's showMessage closes the screen.
     */
    private void handleSaveResult(Response response) {
        if(! hasView()) return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()) getView().showMessage(response.getSettings().getMessage());
        else if(response.getSettings().authenticationFailed()) getView().goToSplash();
        else getView().showErrorMessage(response.getSettings().getMessage());
    }

    private void handleSaveError(Throwable throwable) {
        if(! hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }


    /**
     * A successful response with an empty list shows the no-data message. Otherwise only the first
     * record fills the form.
     */
    private void handleLoadResult(Response response) {
        if(! hasView()) return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()){
            if(((List<BankInfo.BankInfoResponse>)response.getData()).size() > 0) getView().showBankInfo(((List<BankInfo.BankInfoResponse>)response.getData()).get(0));
            else getView().showError(R.string.no_data_to_show);
        }
        else if(response.getSettings().authenticationFailed()) getView().goToSplash();
        else getView().showErrorMessage(response.getSettings().getMessage());
    }

    private void handleLoadError(Throwable throwable) {
        if(! hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * The request carries only the user id taken from the session.
     */
    private void loadBankInfo(){
        getView().hideKeyboard();
        getView().showProgress();
        fetchUseCase
                .execute(BankInfo.BankInfoEntity.builder()
                        .marketerId(session.getUserId())
                        .build())
                .subscribe(this::handleLoadResult, this::handleLoadError);

    }


    /**
     * Attaching the view starts the load, so getView() is present when loadBankInfo calls it.
     */
    @Override
    protected void attachView(BankInfoView view) {
        super.attachView(view);
        loadBankInfo();
    }



    /**
     * Needs an attached view, because it calls getView() before sending. Account number and bank
     * id are passed on exactly as given.
     */
    public void saveBankInfo(String accountNumber,String cardNumber,String shebaCode,String bankId,String bankName){
        getView().hideKeyboard();
        getView().showProgress();
        saveUseCase
                .execute(BankInfoUpdate.BankInfoUpdateEntity.builder()
                        .marketerId(session.getUserId())
                        .accountNumber(accountNumber)
                        .cardNumber(cardNumber)
                        .shebaCode(shebaCode)
                        .bankId(bankId)
                        .bankName(bankName)
                        .build())
                .subscribe(this::handleSaveResult,this::handleSaveError);
    }
}
