/*
 * Drives the users list. On attach it resets paging and the phrase, has the view restart its
 * search, and requests the credit. search turns a phrase into a request for page + 1, and
 * onUsersLoaded advances page before passing the users to showUsers, so page counts the pages
 * delivered for the current phrase. Credit and share message replies use only the first list item,
 * report no data on an empty list, send failed authentication to splash and show the server
 * message otherwise.
 */
package ir.norlazo.ui.activity.mainPage.users;

import android.util.Log;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.education.UsersUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class UsersListPresenter extends BasePresenter<UsersListView> {

    private UserPrefs userSession;
    private UsersUseCase usersUseCase;
    private CreditUseCase creditUseCase;
    private IntroduceUseCase messageUseCase;
    /**
     * Public so the activity can reset it to 0 before a search.
     */
    public int page = 0;
    /**
     * The last phrase sent; a different phrase, ignoring case, restarts paging.
     */
    private String searchPhrase = "";


    public UsersListPresenter(
            UserPrefs userSession, UsersUseCase usersUseCase,
            CreditUseCase creditUseCase, IntroduceUseCase messageUseCase) {
        this.userSession = userSession;
        this.usersUseCase = usersUseCase;
        this.creditUseCase = creditUseCase;
        this.messageUseCase = messageUseCase;
    }

    private void onMessageLoaded(Response response) {
        // Replies can arrive after the view detaches; without a view nothing is shown.
        if (hasView() == false) return;

        if (response.getSettings().isSuccess()) {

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

    private void onMessageError(Throwable error) {
        if (hasView() == false) return;
        getView().showError(R.string.an_error_has_occurred);
    }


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

    @Override
    public void attachView(UsersListView view) {
        super.attachView(view);
        // Reset before restartSearch so that its search starts from page 1 with no previous
        // phrase.
        page = 0;
        searchPhrase = "";
        getView().restartSearch();
        // The users search and the credit request run independently of each other.
        loadCredit();
    }



    private void onUsersLoaded(Response response) {
        if (hasView() == false) return;

        if (response.getSettings().isSuccess()) {

            // A page shorter than the page size is the last one
            boolean isLastPage = (((List) response.getData()).size() < response.getSettings().getPageSize());
            // Example: with a page size of 20, a reply of 7 users marks the last page; a full
            // reply of 20 does not, so one more request is made, and an empty reply then ends
            // paging.
            Log.i("===>>>", "getMoreUsers : success : users size : " + ((List) response.getData()).size()
                    + " || page items count is : " + response.getSettings().getPageSize());

            // page is incremented before the call, so the first reply of a search arrives as page
            // 1, which the activity treats as a fresh list.
            getView().showUsers(++page, isLastPage, (List) response.getData());

        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();

        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onUsersError(Throwable error) {
        if (hasView() == false) return;
        getView().showError(R.string.an_error_has_occurred);
    }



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


    /**
     * Every list request passes through here: the search box, search icon, load more and
     * restartSearch. Example: with page 0, the phrase ali requests page 1; after that reply page
     * is 1, so a load more with ali requests page 2, while typing alin resets page to 0 and
     * requests page 1.
     */
    public void search(String phrase) {
        if (phrase == null) {
            // Null becomes the empty phrase, which is sent like any other.
            phrase = "";
        }

        // Phrases of one or two characters are not searched
        if (phrase.length() > 0 && phrase.length() < 3) {
            // Returning here leaves page and searchPhrase untouched, and no reply follows.
            return;
        }

        // The comparison ignores case, so changing only letter case keeps the current page.
        if (!phrase.equalsIgnoreCase(searchPhrase)) {
            page = 0;
        }

        searchPhrase = phrase;

        UsersUseCase.UsersEntity profileEntity = UsersUseCase.UsersEntity.builder()
                .marketerId(userSession.getUserId())
                .reagentCode(userSession.getReagentCode())
                .page(page + 1)
                .searchPhrase(phrase)
                .build();

        // page only advances when a reply arrives, so two searches sent before any reply both ask
        // for the same page.
        usersUseCase.execute(profileEntity)
                .subscribe(
                        response -> {
                            onUsersLoaded(response);
                        },
                        error -> {
                            onUsersError(error);
                        });
    }
}
