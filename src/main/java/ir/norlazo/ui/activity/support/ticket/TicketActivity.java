/*
 * Lists the user's support tickets. The presenter supplies them through showTickets, which binds
 * them to a vertical list whose row taps open the detail screen for that ticket id. The new-ticket
 * button opens the ticket creation screen, and its click is wired by the view binding class in
 * this package.
 */
package ir.norlazo.ui.activity.support.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ticket.TicketsUseCase;
import ir.norlazo.ui.adapter.TicketAdapter;
import ir.norlazo.ui.activity.support.ticket.newTicket.NewTicketActivity;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDitailsActivity;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class TicketActivity extends BaseActivity<TicketPresenter, TicketView> implements TicketView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passes the id as a string extra under the INTENT_KEY_TICKET_ID key, so the detail screen has
     * to read it with that same key.
     */
    private void openTicketDetails(String ticketId) {
        Intent intent = new Intent(TicketActivity.this, TicketDitailsActivity.class);
        intent.putExtra("INTENT_KEY_TICKET_ID", ticketId);
        startActivity(intent);
    }

    @OnClick(R.id.btnNewTicket)
    public void OnClickNewTicket() {
        startActivity(new Intent(TicketActivity.this, NewTicketActivity.class));
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showTickets(List<TicketsUseCase.TicketsResponse> ticketResponses) {
        //LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        //Adapter
        TicketAdapter adapter = new TicketAdapter(ticketResponses, new TicketAdapter.OnTicketClickListener() {
            @Override
            public void onTicketClick(String ticketId) {
                openTicketDetails(ticketId);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        initActionBar(getString(R.string.manage_tickets), true);
    }

}
