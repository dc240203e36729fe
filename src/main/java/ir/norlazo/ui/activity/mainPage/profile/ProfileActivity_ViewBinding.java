package ir.norlazo.ui.activity.mainPage.profile;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.norlazo.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    private View newsButton;
    private View supportButton;
    private View editProfileButton;
    private View exitButton;

    /**
     * Each lookup is keyed by view id. The field or method string only names the target for the
     * lookup's own messages.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        target.bottomNavigation = b_2.a(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
        target.txtIntroduceCode = b_2.a(source, R.id.txtIntroduceCode, "field 'txtIntroduceCode'", TextView.class);
        target.txtMessageSubscribe = b_2.a(source, R.id.txtMessageSubscribe, "field 'txtMessageSubscribe'", TextView.class);
        target.txtPayAmount = b_2.a(source, R.id.txtPayAmount, "field 'txtPayAmount'", TextView.class);
        target.txtUsersNumber = b_2.a(source, R.id.txtUsersNumber, "field 'txtUsersNumber'", TextView.class);
        target.txtIncome = b_2.a(source, R.id.txtIncome, "field 'txtIncome'", TextView.class);
        target.txtReagentCode = b_2.a(source, R.id.txtReagentCode, "field 'txtReagentCode'", TextView.class);
        target.txtReagentPhone = b_2.a(source, R.id.txtReagentPhone, "field 'txtReagentPhone'", TextView.class);
        target.txtReagentName = b_2.a(source, R.id.txtReagentName, "field 'txtReagentName'", TextView.class);
        target.chart = b_2.a(source, R.id.chart, "field 'chart'", LineChart.class);
        target.imgProfile = b_2.a(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);

        // Button views are kept in fields so unbind can detach their listeners later.
        newsButton = b_2.a(source, R.id.btnNews, "method 'onClickNews'");
        newsButton.setOnClickListener(new a_2() {
            @Override
            public void a(View origin) {
                target.onClickNews();
            }
        });

        supportButton = b_2.a(source, R.id.btnSupport, "method 'onClickSupport'");
        supportButton.setOnClickListener(new a_2() {
            @Override
            public void a(View origin) {
                target.onClickSupport();
            }
        });

        editProfileButton = b_2.a(source, R.id.btnEditProfile, "method 'onClickEditProfile'");
        editProfileButton.setOnClickListener(new a_2() {
            @Override
            public void a(View origin) {
                target.onClickEditProfile();
            }
        });

        exitButton = b_2.a(source, R.id.btnExit, "method 'onClickExit'");
        exitButton.setOnClickListener(new a_2() {
            @Override
            public void a(View origin) {
                target.onClickExit();
            }
        });
    }

    @Override
    public void a() {
        ProfileActivity target = this.target;
        // target is cleared on the first unbind, so a repeat call throws here instead of clearing
        // things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigation = null;
        target.txtIntroduceCode = null;
        target.txtMessageSubscribe = null;
        target.txtPayAmount = null;
        target.txtUsersNumber = null;
        target.txtIncome = null;
        target.txtReagentCode = null;
        target.txtReagentPhone = null;
        target.txtReagentName = null;
        target.chart = null;
        target.imgProfile = null;

        // Removing the listeners stops the buttons from keeping a reference to the unbound
        // activity.
        newsButton.setOnClickListener(null);
        newsButton = null;
        supportButton.setOnClickListener(null);
        supportButton = null;
        editProfileButton.setOnClickListener(null);
        editProfileButton = null;
        exitButton.setOnClickListener(null);
        exitButton = null;
    }
}
