/*
 * Shows the support screen: the presenter delivers a contact record, and the activity displays its
 * address and keeps the record so the call and email rows can use its phone number and email. The
 * FAQ and ticket rows open their own screens. Click handlers are attached to the layout rows by
 * the view binding class in this package.
 */
package ir.norlazo.ui.activity.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.content.ContactInfoUseCase;
import ir.norlazo.ui.activity.support.faq.FaqActivity;
import ir.norlazo.ui.activity.support.ticket.TicketActivity;
import ir.norlazo.ui.base.BaseActivity;

public class SupportActivity extends BaseActivity<SupportPresenter, SupportView> implements SupportView {

    @BindView(R.id.txtAddress)
    TextView txtAddress;
    /**
     * Set only by showSupportInfo; the call and email handlers read it when tapped.
     */
    private ContactInfoUseCase.ContactInfoResponse supportInfo;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showSupportInfo(ContactInfoUseCase.ContactInfoResponse response) {
        // Kept so the call and email handlers can read its phone number and email address later.
        this.supportInfo = response;
        txtAddress.setText(response.getAddress());
    }

    @OnClick(R.id.layoutCall)
    public void onClickCall() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
            // place the call, so no call permission is needed.
            callIntent.setData(Uri.parse("tel:" + supportInfo.getTell()));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layoutFAQ)
    public void onClickFAQ() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @OnClick(R.id.layoutSendEmail)
    public void onClickSendEmail() {
        try {
            Intent email = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type narrows the chooser to apps that handle email; EXTRA_EMAIL
            // must be a String array, here holding one recipient.
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{supportInfo.getEmail()});
            email.putExtra(Intent.EXTRA_SUBJECT, "support : ");
            email.putExtra(Intent.EXTRA_TEXT, "example android application : ");

            startActivity(Intent.createChooser(email, getString(R.string.send_email_by)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_there_is_no_email_client), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.layoutSendTicket)
    public void onClickSendTicket() {
        startActivity(new Intent(this, TicketActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        initActionBar(getString(R.string.toolbar_title_support), true);
    }

}
