/*
 * Drives the ticket conversation screen for the ticket held in ticketId through three use cases.
 * Attaching a view loads the full message list. syncMessages re-fetches messages, and the activity
 * calls it on a timer. sendMessage posts a reply. Each response handler returns early without a
 * view and then branches the same way: on success it hands the converted messages to the view, on
 * an authentication failure it goes to splash, and otherwise it shows the server message. No
 * progress indicator is shown for these requests.
 */
package ir.norlazo.ui.activity.support.ticket.ticketDitails;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.ticket.SendMessage;
import ir.norlazo.ticket.TicketDetails;
import ir.norlazo.ticket.TicketMessage;
import ir.norlazo.ticket.TicketSyncUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class TicketDetailsPresenter extends BasePresenter<TicketDetailsView> {
    private UserPrefs userManager;
    private TicketDetails ticketDetailsUseCase;
    private SendMessage sendMessageUseCase;
    private TicketSyncUseCase syncMessagesUseCase;
    /**
     * Set directly by the activity from its launch intent; until then it stays empty, and that
     * empty id is what the requests send.
     */
    public String ticketId = "";

    public TicketDetailsPresenter(UserPrefs userManager, TicketDetails ticketDetailsUseCase, SendMessage sendMessageUseCase, TicketSyncUseCase syncMessagesUseCase) {
        this.userManager = userManager;
        this.ticketDetailsUseCase = ticketDetailsUseCase;
        this.sendMessageUseCase = sendMessageUseCase;
        this.syncMessagesUseCase = syncMessagesUseCase;
    }

    /**
     * Sync results go to the same showTicketDetails as the first load but pass through their own
     * converter; the view is expected to skip messages it already has.
     */
    private void onSyncResponse(Response response) {
        if (!hasView()) return;
        if (response.getSettings().isSuccess()) {
            getView().showTicketDetails(TicketMessage.convertTicketSyncMessages((List) response.getData()));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onSyncError(Throwable e) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * A sent message comes back as a list, which is converted and passed to showSentMessage so the
     * view can append it and clear the input.
     */
    private void onSendMessageResponse(Response response) {
        if (!hasView()) return;
        if (response.getSettings().isSuccess()) {
            getView().showSentMessage(TicketMessage.convertTicketSendMessage((List) response.getData()));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onSendMessageError(Throwable e) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
    }

    private void onDetailsResponse(Response response) {
        if (!hasView()) return;
        if (response.getSettings().isSuccess()) {
            getView().showTicketDetails(TicketMessage.convertTicketDetailsMessages((List) response.getData()));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onDetailsError(Throwable e) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
    }


    @Override
    protected void attachView(TicketDetailsView view) {
        super.attachView(view);
        loadTicketDetails();
    }

    /**
     * Replies are tagged as added by "Marketer" and carry the stored user id and the current
     * ticketId.
     */
    public void sendMessage(String message) {
        sendMessageUseCase.execute(SendMessage.SendMessageEntity.builder()
                .marketerId(userManager.getUserId())
                .addedBy("Marketer")
                .message(message)
                .ticketId(ticketId)
                .build())
                .subscribe(response -> onSendMessageResponse(response), error -> onSendMessageError(error));
    }

    /**
     * Returns seconds, not milliseconds; the activity multiplies by 1000 before scheduling the
     * next sync.
     */
    public int getRefreshIntervalSeconds(){
        return userManager.getRefreshTicket();
    }

    /**
     * Runs on attach; its first successful response is what leads the activity to start periodic
     * syncing.
     */
    public void loadTicketDetails() {
        ticketDetailsUseCase.execute(TicketDetails.TicketDetailsEntity.builder().marketerId(userManager.getUserId()).ticketId(ticketId).build())
                .subscribe(response -> onDetailsResponse(response), error -> onDetailsError(error));
    }

    /**
     * Same request shape as loadTicketDetails, but sent to the sync use case, whose data needs a
     * different converter.
     */
    public void syncMessages() {
        syncMessagesUseCase.execute(TicketSyncUseCase.TicketSyncEntity.builder().marketerId(userManager.getUserId()).ticketId(ticketId).build())
                .subscribe(response -> onSyncResponse(response), error -> onSyncError(error));
    }
}
