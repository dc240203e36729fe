/*
 * Shows one ticket's message thread in a RecyclerView and lets the user post replies. The ticket
 * id comes from the launch intent and is stored on the presenter, which fetches details, syncs and
 * sends. Every message list that arrives passes through showMessages. The first list builds the
 * adapter and starts a Handler loop that calls syncMessages on a repeating interval. Later lists
 * add only messages not already in the local messages list. onDestroy removes the pending callback
 * so polling stops with the screen.
 */
package ir.norlazo.ui.activity.support.ticket.ticketDitails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ticket.TicketMessage;
import ir.norlazo.ui.adapter.MessageAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketDitailsActivity extends BaseActivity<TicketDetailsPresenter, TicketDetailsView> implements TicketDetailsView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.edtMessage)
    EditText edtMessage;

    private Handler refreshHandler;
    /**
     * A separate record of every message shown so far, used only to skip duplicates when a sync
     * returns messages that are already displayed.
     */
    private List<TicketMessage> messages = new ArrayList<>();
    /**
     * Null means no list has arrived yet; showMessages uses this to tell the first load from later
     * updates.
     */
    private MessageAdapter messageAdapter = null;

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    /**
     * With no extra present, the presenter keeps its default empty ticket id.
     */
    private void loadTicketIdFromIntent(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_TICKET_ID"))
            presenter.ticketId = intent.getStringExtra("INTENT_KEY_TICKET_ID");
    }

    private void showMessages(List<TicketMessage> values) {
        try {
            // The first batch creates the layout manager and adapter, scrolls to the last item and
            // starts polling; because this branch runs only while the adapter is null, polling
            // starts once.
            if (messageAdapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                messageAdapter = new MessageAdapter(values);
                recyclerView.setAdapter(messageAdapter);
                recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                messages.addAll(values);
                refreshRunnable.run();
            } else {
                // Duplicates are found with TicketMessage's own equality via contains; each new
                // message is appended to the adapter and to messages, and the list scrolls to the
                // bottom.
                for (TicketMessage message : values) {
                    if (!messages.contains(message)) {
                        messageAdapter.addMessage(message);
                        recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                        messages.add(message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTicketDetails(List<TicketMessage> list) {
        showMessages(list);
    }

    /**
     * The input is cleared only after the server confirms the reply; a failed send leaves the
     * typed text in place.
     */
    @Override
    public void showSentMessage(List<TicketMessage> list) {
        showMessages(list);
        edtMessage.setText("");
    }

    @OnClick(R.id.brnSend)
    public void onClickSendMessage() {
        // Replies need at least three characters; for example, "ok" (two characters) shows the
        // length error and is not sent.
        if (edtMessage.getText().length() < 3) {
            showError(R.string.ticket_text_len_is_to_smal);
        } else {
            presenter.sendMessage(edtMessage.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_ditails);
        initActionBar(getString(R.string.ticket_detail), true);
        loadTicketIdFromIntent(getIntent());
        refreshHandler = new Handler();
    }

    // Polls for new messages and reschedules itself after the configured interval.
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                presenter.syncMessages();
            } finally {
                // The finally block reschedules the next sync even if syncMessages throws. For
                // example, an interval of 30 seconds gives a 30000 ms delay.
                refreshHandler.postDelayed(refreshRunnable, (presenter.getRefreshIntervalSeconds() * 1000));
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops the loop; without it, the handler would keep calling
        // the presenter after the screen is gone.
        refreshHandler.removeCallbacks(refreshRunnable);
    }
}
