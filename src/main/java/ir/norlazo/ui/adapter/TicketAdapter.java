/*
 * Lists support tickets as item_ticket rows with topic and status. On a tap it hands the ticket
 * id, as a string, to the adapter's own OnTicketClickListener.
 */
package ir.norlazo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.norlazo.R;
import ir.norlazo.ticket.TicketsUseCase;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder>
{
    private List<TicketsUseCase.TicketsResponse> ticketList;
    private TicketAdapter.OnTicketClickListener listener;

    public TicketAdapter(List<TicketsUseCase.TicketsResponse> ticketList, TicketAdapter.OnTicketClickListener listener) {
        this.ticketList = ticketList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return ticketList != null ? ticketList.size() : 0;
    }

    @Override
    public TicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, since no view type is overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        return new TicketAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleText.setText(ticketList.get(position).getVTopic());
        // The txtDate view shows the ticket status.
        holder.statusText.setText(ticketList.get(position).getStatus());
        // The anonymous listener captures the final position, and with a null listener the tap is
        // ignored.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into text by string concatenation, e.g. 42 becomes "42".
                if(listener != null)
                    listener.onTicketClick(ticketList.get(position).getTicketId()+"");
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView image;
        private TextView titleText;
        private TextView statusText;

        /**
         * Looks up the container, the status image and two text views once per inflated row.
         */
        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.layoutItem);
            image = view.findViewById(R.id.imgStatus);
            titleText = view.findViewById(R.id.txtTitle);
            statusText = view.findViewById(R.id.txtDate);
        }
    }

    /**
     * Receives the tapped ticket's id in string form.
     */
    public interface OnTicketClickListener{
        void onTicketClick(String ticketId);
    }
}
