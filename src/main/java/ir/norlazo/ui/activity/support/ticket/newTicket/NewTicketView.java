package ir.norlazo.ui.activity.support.ticket.newTicket;

import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

/**
 * Screen contract for the new-ticket flow, implemented by NewTicketActivity.
 */
public interface NewTicketView extends BaseView {
    void showPriorities(List<TicketPriorityUseCase.TicketPriorityResponse> priorities);
    void onTicketCreated(String ticketId, String message);
}
