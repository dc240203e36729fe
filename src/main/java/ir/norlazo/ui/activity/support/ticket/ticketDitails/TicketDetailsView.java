/*
 * View contract for the ticket conversation: one call for a loaded or synced message list, one for
 * the result of sending a reply.
 */
package ir.norlazo.ui.activity.support.ticket.ticketDitails;

import ir.norlazo.ticket.TicketMessage;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface TicketDetailsView extends BaseView {
    void showTicketDetails(List<TicketMessage> messages);
    void showSentMessage(List<TicketMessage> messages);
}
