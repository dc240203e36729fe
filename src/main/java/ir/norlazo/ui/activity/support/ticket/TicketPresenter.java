/*
 * Fetches tickets as soon as a view attaches, using the user id held in UserPrefs as the marketer
 * id. It then reports one of four outcomes to the view: the ticket list, a redirect to the splash
 * screen on an authentication failure, the server's message, or a generic error.
 */
package ir.norlazo.ui.activity.support.ticket;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.ticket.TicketsUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class TicketPresenter extends BasePresenter<TicketView> {

    private TicketsUseCase ticketsUseCase;
    private UserPrefs session;

    public TicketPresenter(UserPrefs session, TicketsUseCase ticketsUseCase) {
        this.session = session;
        this.ticketsUseCase = ticketsUseCase;
    }

    @Override
    protected void attachView(TicketView mvpView) {
        // Must run before loadTickets, which calls getView() straight away.
        super.attachView(mvpView);
        loadTickets();
    }

    private void loadTickets() {
        getView().hideKeyboard();
        getView().showProgress();

        ticketsUseCase.execute(TicketsUseCase.TicketsEntity.builder()
                .marketerId(session.getUserId()).build())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
    }

    private void handleResponse(Response response) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            getView().showTickets((List<TicketsUseCase.TicketsResponse>) response.getData());
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void handleError(Throwable error) {
        if (!hasView()) {
            return;
        }

        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }
}
