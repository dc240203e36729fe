/*
 * Loads news through NewsUseCase whenever a view attaches and routes the outcome to the view. A
 * successful response shows the list, an authentication failure sends the user to the splash
 * screen, any other failure shows the server message, and a thrown error shows a generic message.
 * The progress indicator shown before the request is hidden on each outcome.
 */
package ir.norlazo.ui.activity.news;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.content.NewsUseCase;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class NewsPresenter extends BasePresenter<NewsView> {

    private NewsUseCase useCase;

    public NewsPresenter(NewsUseCase useCase) {
        this.useCase = useCase;
    }

    private void handleResponse(Response response) {
        // The reply can arrive after the view has detached, so nothing is touched then.
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            List<NewsUseCase.NewsResponse> news = (List<NewsUseCase.NewsResponse>) response
                    .getData();

            getView().showNews(news);
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showError(response.getSettings().getMessage());
        }
    }

    private void handleError(Throwable err) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    public void loadNews() {

        getView().hideKeyboard();
        getView().showProgress();
        useCase.execute(NewsUseCase.NewsEntity.builder().build()).subscribe(response -> handleResponse
                        (response)
                , err -> handleError(err));
    }

    @Override
    protected void attachView(NewsView view) {
        super.attachView(view);
        loadNews();
    }
}
