/*
 * Shows a ticket conversation, choosing a sent or received layout for each message by who added
 * it. Messages can be appended later through addMessage or addMessages. These add to the same list
 * object passed to the constructor and notify only the inserted range.
 */
package ir.norlazo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.norlazo.R;
import ir.norlazo.ticket.TicketMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder>
{
    private List<TicketMessage> messages;
    /**
     * View type values returned by getItemViewType(int) and checked when inflating.
     */
    private final int SENT_TYPE     = 1;
    private final int RECEIVED_TYPE = 2;

    public MessageAdapter(List<TicketMessage> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than SENT_TYPE falls through to the received layout.
        if(viewType == SENT_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_send, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_recived, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.messageText.setText(messages.get(position).getMessage());
        holder.dateText.setText(messages.get(position).getDtAddAt());
    }

    public void addMessage(TicketMessage ticketMessage){
        List<TicketMessage> msgs = new ArrayList<>();
        msgs.add(ticketMessage);
        addMessages(msgs);
    }

    /**
     * Reads the count before addAll so the insertion starts at the old end: with 5 messages and 2
     * new ones it notifies positions 5 and 6. The list must be non-null and must accept addAll.
     */
    public void addMessages(List<TicketMessage> ticketMessages){
        int currentCount = getItemCount();
        int range      = ticketMessages.size();
        messages.addAll(ticketMessages);

        notifyItemRangeInserted(currentCount, range);
    }

    @Override
    public int getItemViewType(int position) {
        // Only an added-by value equal to "Marketer", ignoring case, is shown as sent; all others
        // are shown as received.
        return messages.get(position).getEAddedBy().equalsIgnoreCase("Marketer") ? SENT_TYPE : RECEIVED_TYPE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public TextView dateText;
        public ViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.txtTitle);
            dateText = view.findViewById(R.id.txtDateTime);
        }
    }
}
