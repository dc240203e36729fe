/*
 * Coordinates the new-ticket screen with two use cases: one loads the priority list and one
 * submits the ticket. Attaching a view starts the priority load, and the view later calls
 * sendTicket with the validated form values. Each request shows progress and finishes in a
 * response or error handler. Every handler returns early when no view is attached, hides progress,
 * and then branches. On success it updates the view, on an authentication failure it goes to the
 * splash screen, and otherwise it shows the server message.
 */
package ir.norlazo.ui.activity.support.ticket.newTicket;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.ticket.NewTicket;
import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class NewTicketPresenter extends BasePresenter<NewTicketView> {

    private UserPrefs userManager;
    private NewTicket sendTicketUseCase;
    private TicketPriorityUseCase ticketTypesUseCase;

    public NewTicketPresenter(UserPrefs userManager, NewTicket sendTicketUseCase, TicketPriorityUseCase ticketTypesUseCase) {
        this.userManager = userManager;
        this.sendTicketUseCase = sendTicketUseCase;
        this.ticketTypesUseCase = ticketTypesUseCase;
    }

    /**
     * On success the data must be a list of NewTicketResponse with at least one entry, because
     * only the first entry's ticket id is passed on along with the server message.
     */
    private void onSendTicketResponse(Response response) {
        if (!hasView()) return;
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            getView().onTicketCreated(((List<NewTicket.NewTicketResponse>) response.getData()).get(0).getTicketId(), response.getSettings().getMessage());
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    /**
     * Any thrown error is reduced to one generic message; the throwable itself is not shown.
     */
    private void onSendTicketError(Throwable e) {
        if (!hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    private void onTicketTypesLoaded(Response response) {
        if (!hasView()) return;
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            getView().showPriorities((List<TicketPriorityUseCase.TicketPriorityResponse>) response.getData());
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onTicketTypesError(Throwable e) {
        if (!hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }


    /**
     * Requests the priorities for the "android" app type; the result reaches the spinner through
     * onTicketTypesLoaded.
     */
    private void loadTicketTypes() {
        getView().hideKeyboard();
        getView().showProgress();
        ticketTypesUseCase.execute(TicketPriorityUseCase.TicketPriorityEntity.builder().appType("android").build())
                .subscribe(response -> onTicketTypesLoaded(response), error -> onTicketTypesError(error));
    }

    /**
     * The priority list is requested every time a view attaches, not just once per presenter.
     */
    @Override
    protected void attachView(NewTicketView view) {
        super.attachView(view);
        loadTicketTypes();
    }

    public void sendTicket(String title, String text, String priority) {
        getView().hideKeyboard();
        getView().showProgress();
        // Uses the stored user id as the marketer id; the priority argument is the type string
        // from the spinner, not its title.
        sendTicketUseCase.execute(NewTicket.NewTicketEntity.builder()
                .marketerId(userManager.getUserId())
                .priority(priority)
                .message(text)
                .topic(title)
                .build())
                .subscribe(response -> onSendTicketResponse(response), error -> onSendTicketError(error));
    }
}
