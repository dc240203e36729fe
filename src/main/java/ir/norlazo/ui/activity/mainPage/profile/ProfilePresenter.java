/*
 * Drives a profile screen. When a view attaches, it shows the reagent code and picture held in
 * UserPrefs, then sends a dashboard request and a credit request for the stored user id. Each
 * reply goes through a matching loaded or error handler. The loaded handler checks the view is
 * still attached, then shows the first list item, reports no data, shows the server message, or
 * sends the user to splash when authentication failed. The share message takes the same path but
 * runs only when loadMessage is called.
 */
package ir.norlazo.ui.activity.mainPage.profile;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.DashboardUseCase;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Supplies the user id sent with all three requests, plus the cached reagent code, picture and
     * credentials used here.
     */
    private UserPrefs userSession;
    private DashboardUseCase profileUseCase;
    private CreditUseCase creditUseCase;
    private IntroduceUseCase messageUseCase;




    public ProfilePresenter(
            UserPrefs userSession, DashboardUseCase profileUseCase,
            CreditUseCase creditUseCase, IntroduceUseCase messageUseCase) {
        this.userSession = userSession;
        this.profileUseCase = profileUseCase;
        this.creditUseCase = creditUseCase;
        this.messageUseCase = messageUseCase;
    }


    /**
     * The reply data is read as a raw List, and only its first element, cast to IntroduceResponse,
     * is used.
     */
    private void onMessageLoaded(Response response) {
        // Replies arrive after the request was sent, and the view may have detached meanwhile, so
        // nothing is shown without one.
        if (hasView() == false) return;

        // Settings are checked in this order: success, then failed authentication; any other
        // failure shows the server's own message text.
        if (response.getSettings().isSuccess()) {

            // A successful reply with an empty list is reported as no data instead of sharing
            // nothing.
            if (((List) response.getData()).size() > 0) {
                getView().shareText(
                        ((IntroduceUseCase.IntroduceResponse) ((List) response.getData()).get(0)).getMessage());
            } else {
                getView().showError(R.string.no_data_to_show);
            }

        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    /**
     * Any error signalled by the request stream ends here; the Throwable is not inspected and one
     * generic message is shown.
     */
    private void onMessageError(Throwable error) {
        if (hasView() == false) return;
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * Same three-way handling as the message reply, but the first element is a CreditResponse
     * whose credit string goes to showCredit.
     */
    private void onCreditLoaded(Response response) {
        if (hasView() == false) return;

        if (response.getSettings().isSuccess()) {

            if (((List) response.getData()).size() > 0) {
                getView().showCredit(
                        ((CreditUseCase.CreditResponse) ((List) response.getData()).get(0)).getCredit());
            } else {
                getView().showError(R.string.no_data_to_show);
            }

        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onCreditError(Throwable error) {
        if (hasView() == false) return;
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadCredit() {

        CreditUseCase.CreditEntity profileEntity = CreditUseCase.CreditEntity.builder()
                .marketerId(userSession.getUserId())
                .build();

        creditUseCase.execute(profileEntity)
                .subscribe(
                        response -> {
                            onCreditLoaded(response);
                        },
                        error -> {
                            onCreditError(error);
                        });
    }

    /**
     * The whole first DashboardResponse goes to the view, while credit and message pass a single
     * string.
     */
    private void onProfileLoaded(Response response) {
        if (hasView() == false) return;

        if (response.getSettings().isSuccess()) {

            if (((List) response.getData()).size() > 0) {
                getView().showProfile(
                        (DashboardUseCase.DashboardResponse) ((List) response.getData()).get(0));
            } else {
                getView().showError(R.string.no_data_to_show);
            }

        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onProfileError(Throwable error) {
        if (hasView() == false) return;
        getView().showError(R.string.an_error_has_occurred);
    }


    private void loadProfile() {

        DashboardUseCase.DashboardEntity profileEntity = DashboardUseCase.DashboardEntity.builder()
                .marketerId(userSession.getUserId())
                .build();

        profileUseCase.execute(profileEntity)
                .subscribe(
                        response -> {
                            onProfileLoaded(response);
                        },
                        error -> {
                            onProfileError(error);
                        });
    }



    public void clearSession() {
        userSession.clearCredentials();
    }


    @Override
    public void attachView(ProfileView view) {
        // The base presenter must store the view first, because getView below and the handlers'
        // hasView checks depend on it.
        super.attachView(view);
        // Cached values appear at once, before either network reply arrives.
        getView().showUserInfo(userSession.getReagentCode(), userSession.getProfilePicture());
        // No order is enforced between the profile and credit replies; each handler only updates
        // its own part of the view.
        loadProfile();
        loadCredit();
    }

    /**
     * attachView does not start this. Its result goes to shareText.
     */
    public void loadMessage() {
        IntroduceUseCase.IntroduceEntity profileEntity = IntroduceUseCase.IntroduceEntity.builder()
                .marketerId(userSession.getUserId())
                .build();

        messageUseCase.execute(profileEntity)
                .subscribe(
                        response -> {
                            onMessageLoaded(response);
                        },
                        error -> {
                            onMessageError(error);
                        });
    }
}
