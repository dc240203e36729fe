/*
 * Builds a form for opening a support ticket with a title, a body and a priority picked from a
 * spinner. The presenter loads the priorities and hands them to showPriorities. The spinner
 * displays their titles, and the chosen entry's type is kept in selectedTicketType. A click on the
 * send button checks the three inputs before passing them to the presenter. On success,
 * onTicketCreated opens the details screen for the new ticket id and closes this form.
 */
package ir.norlazo.ui.activity.support.ticket.newTicket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDitailsActivity;
import ir.norlazo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewTicketActivity extends BaseActivity<NewTicketPresenter, NewTicketView> implements NewTicketView {

    @BindView(R.id.edtTitle)
    EditText edtTitle;

    @BindView(R.id.edtText)
    EditText edtText;

    @BindView(R.id.spinnerPriority)
    Spinner spinnerPriority;

    /**
     * Holds the type of the chosen priority, not its title; an empty value means nothing is
     * chosen, and onClickSendTicket then refuses to send.
     */
    private String selectedTicketType = "";

    /**
     * Finishing after the details screen starts removes the form from the back stack, so Back does
     * not return to a filled-in form; TicketDitailsActivity reads its id from the same extra key.
     */
    @Override
    public void onTicketCreated(String ticketId, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, TicketDitailsActivity.class);
        intent.putExtra("INTENT_KEY_TICKET_ID", ticketId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void showPriorities(final List<TicketPriorityUseCase.TicketPriorityResponse> priorities) {
        // Only titles go into the spinner; the list of full priority objects is kept by the
        // listener below so a title can be turned back into a type.
        List<String> values = new ArrayList();
        for (TicketPriorityUseCase.TicketPriorityResponse priority : priorities) {
            values.add(priority.getTitle());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, values);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPriority.setAdapter(dataAdapter);
        spinnerPriority.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns the shown title back into a type by a case-insensitive title match; if two
                // priorities share a title, the first one in the list wins, and with no match the
                // previous selection stays.
                for (TicketPriorityUseCase.TicketPriorityResponse status : priorities) {
                    if (status.getTitle().equalsIgnoreCase(spinnerPriority.getSelectedItem().toString())) {
                        selectedTicketType = status.getType();
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedTicketType = "";
            }
        });
    }

    @OnClick(R.id.btnSendTicket)
    public void onClickSendTicket() {
        int messageId;
        // Checks run in order (title, then text, then priority), and only the first failure is
        // reported; for example, an empty title and an empty text show only the enter_title
        // message.
        if (edtTitle.getText().length() < 1) {
            messageId = R.string.enter_title;
        } else if (edtText.getText().length() < 1) {
            messageId = R.string.enter_ticket_text;
        } else if (selectedTicketType.length() < 1) {
            messageId = R.string.plz_select_ticket_priority;
        } else {
            presenter.sendTicket(edtTitle.getText().toString(), edtText.getText().toString(), selectedTicketType);
            // Returning here skips the shared showMessage call below, which only the failed checks
            // reach.
            return;
        }
        showMessage(getString(messageId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ticket);
        initActionBar(getString(R.string.send_ticket), true);
    }
}
