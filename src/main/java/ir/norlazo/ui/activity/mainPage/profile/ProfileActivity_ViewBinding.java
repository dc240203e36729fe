/*
 * Connects ProfileActivity's eleven annotated view fields to views in the given source view and
 * routes four button clicks to its handler methods. The constructor does all the lookups and
 * listener wiring. unbind reverses both: it nulls the activity's fields, detaches each click
 * listener and drops the held button references. The drawer credit label is not bound here,
 * because the activity looks it up itself.
 */
package ir.norlazo.ui.activity.mainPage.profile;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.norlazo.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; it is null after unbind.
     */
    private ProfileActivity target;

    /**
     * Button views kept so that unbind can remove their listeners.
     */
    private View newsButton;
    private View supportButton;
    private View editProfileButton;
    private View exitButton;

    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type raises an error that
        // names the field, so the layout must contain all eleven views.
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
        target.txtIntroduceCode = Utils.findRequiredViewAsType(source, R.id.txtIntroduceCode, "field 'txtIntroduceCode'", TextView.class);
        target.txtMessageSubscribe = Utils.findRequiredViewAsType(source, R.id.txtMessageSubscribe, "field 'txtMessageSubscribe'", TextView.class);
        target.txtPayAmount = Utils.findRequiredViewAsType(source, R.id.txtPayAmount, "field 'txtPayAmount'", TextView.class);
        target.txtUsersNumber = Utils.findRequiredViewAsType(source, R.id.txtUsersNumber, "field 'txtUsersNumber'", TextView.class);
        target.txtIncome = Utils.findRequiredViewAsType(source, R.id.txtIncome, "field 'txtIncome'", TextView.class);
        target.txtReagentCode = Utils.findRequiredViewAsType(source, R.id.txtReagentCode, "field 'txtReagentCode'", TextView.class);
        target.txtReagentPhone = Utils.findRequiredViewAsType(source, R.id.txtReagentPhone, "field 'txtReagentPhone'", TextView.class);
        target.txtReagentName = Utils.findRequiredViewAsType(source, R.id.txtReagentName, "field 'txtReagentName'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);

        // For method bindings the error text names the handler method instead of a field.
        newsButton = Utils.findRequiredView(source, R.id.btnNews, "method 'onClickNews'");
        // DebouncingOnClickListener drops a click that closely follows another, so a fast double
        // tap calls onClickNews once.
        newsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View origin) {
                target.onClickNews();
            }
        });

        supportButton = Utils.findRequiredView(source, R.id.btnSupport, "method 'onClickSupport'");
        supportButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View origin) {
                target.onClickSupport();
            }
        });

        editProfileButton = Utils.findRequiredView(source, R.id.btnEditProfile, "method 'onClickEditProfile'");
        editProfileButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View origin) {
                target.onClickEditProfile();
            }
        });

        // The exit handler only shows the confirmation dialog; logout happens in the activity
        // after the positive choice.
        exitButton = Utils.findRequiredView(source, R.id.btnExit, "method 'onClickExit'");
        exitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View origin) {
                target.onClickExit();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // target marks whether the bindings are still live: after the first unbind it is null and
        // any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared through the local copy, since this.target is already null.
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

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the activity.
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
