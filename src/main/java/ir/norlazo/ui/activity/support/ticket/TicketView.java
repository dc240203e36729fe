/*
 * Contract through which the presenter hands the loaded ticket list to the screen.
 */
package ir.norlazo.ui.activity.support.ticket;

import ir.norlazo.ticket.TicketsUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface TicketView extends BaseView {

    void showTickets(List<TicketsUseCase.TicketsResponse> ticketResponses);
}
