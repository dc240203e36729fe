/*
 * Screen showing the user's income as total, marketing and introduction figures, which the
 * presenter loads when the view attaches. A tap target asks the presenter to file a settlement
 * request.
 */
package ir.norlazo.ui.activity.financial.settlement;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.payment.UserIncomeUseCase;
import ir.norlazo.support.TextHelper;
import ir.norlazo.ui.base.BaseActivity;

public class SettlementActivity extends BaseActivity<SettlementPresenter, SettlementView>
        implements SettlementView {

    @BindView(R.id.txtTotalIncome)
    TextView txtTotalIncome;
    @BindView(R.id.txtIntroduction)
    TextView txtIntroduction;
    @BindView(R.id.txtMarketing)
    TextView txtMarketing;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }


    @OnClick(R.id.txtSettlementRequest)
    public void onClickSettlementRequest() {
        // The presenter reports the outcome only as a message or a redirect; the figures are not
        // reloaded here.
        presenter.requestSettlement();
    }

    @Override
    public void showSettlementInfo(UserIncomeUseCase.UserIncomeResponse info) {
        // Each amount is formatted with thousands grouping before display; getAmountSubscribe
        // fills the introduction field.
        txtTotalIncome.setText(TextHelper.formatThousands(info.getAmountAll()));
        txtMarketing.setText(TextHelper.formatThousands(info.getAmountMarketer()));
        txtIntroduction.setText(TextHelper.formatThousands(info.getAmountSubscribe()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        initActionBar(getString(R.string.settlement_request), true);
    }

}
