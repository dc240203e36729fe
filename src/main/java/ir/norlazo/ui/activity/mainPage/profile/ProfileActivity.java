/*
 * Shows the user's dashboard: the introduce code, counts and amounts, the referrer's details, an
 * optional subscription notice, the avatar and a line chart of daily amounts. ProfilePresenter
 * delivers data through showProfile, showUserInfo, showCredit and shareText, and showProfile ends
 * by building the chart through setupChart and fillChartData. The bottom bar, drawer, sharing and
 * double back press work as on the opportunity screen, with the profile item preselected. Buttons
 * open the edit, news and support screens, and the exit button asks for confirmation before
 * clearing the session and returning to login.
 */
package ir.norlazo.ui.activity.mainPage.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.account.update.DashboardUseCase;
import ir.norlazo.support.MessageDialog;
import ir.norlazo.support.TextHelper;
import ir.norlazo.support.persiancalendar.PersianCalendar;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.news.NewsActivity;
import ir.norlazo.ui.activity.profileSetting.ProfileSettingActivity;
import ir.norlazo.ui.activity.support.SupportActivity;
import ir.norlazo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseActivity<ProfilePresenter, ProfileView> implements NavigationView.OnNavigationItemSelectedListener, ProfileView {
    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.txtIncome)
    TextView txtIncome;
    @BindView(R.id.txtUsersNumber)
    TextView txtUsersNumber;
    @BindView(R.id.txtPayAmount)
    TextView txtPayAmount;
    @BindView(R.id.txtIntroduceCode)
    TextView txtIntroduceCode;
    /**
     * Drawer-header credit label, looked up in setupDrawer rather than bound, and written by
     * showCredit.
     */
    private TextView txtCredit;
    @BindView(R.id.txtReagentPhone)
    TextView txtReagentPhone;
    @BindView(R.id.txtReagentCode)
    TextView txtReagentCode;
    @BindView(R.id.txtReagentName)
    TextView txtReagentName;
    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;
    @BindView(R.id.txtMessageSubscribe)
    TextView txtMessageSubscribe;

    boolean backPressedOnce=false;

    private void setupChart(List<DashboardUseCase.ChartData> chartData) {
        // Zero offsets let the plot fill the whole view, and with touch, drag, scaling and pinch
        // zoom turned off the chart is display-only.
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.setBackgroundColor(getResources().getColor(R.color.cyan_600));

        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);

        // Only the left axis is drawn, with its labels inside the plot; the X axis, right axis,
        // legend and description are hidden.
        chart.getXAxis().setEnabled(false);

        com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisLeft();
        // Passing false asks for about six labels without forcing exactly six.
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.WHITE);

        com.github.mikephil.charting.components.YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        chart.getLegend().setEnabled(false);

        // The 2000 ms animation is set on every call, so each new dashboard replays it.
        chart.animateXY(2000, 2000);

        // Data is filled after the styling, and invalidate follows so the chart redraws with the
        // new values.
        fillChartData(chartData);

        chart.invalidate();
    }

    private void fillChartData(List<DashboardUseCase.ChartData> chartData) {
        // The number of entries comes from the month length reported by a new PersianCalendar; a
        // 31-day month gives 31 entries with x from 0 to 30.
        PersianCalendar calendar = new PersianCalendar();
        ArrayList<com.github.mikephil.charting.data.Entry> values = new ArrayList<com.github.mikephil.charting.data.Entry>();
        int monthLength = calendar.getMonthLength();

        // one zero entry per day of the current month, then the amounts of the days that have data
        for (int i = 0; i < monthLength; i++) {
            values.add(new com.github.mikephil.charting.data.Entry(i, 0));
        }

        // Days are 1-based, so day 1 lands at index 0 and day 31 at index 30. A day must lie in
        // 1..monthLength, and when a day appears twice the later amount wins.
        for (DashboardUseCase.ChartData data : chartData) {
            values.get(data.getDay() - 1).setY(data.getAmount());
        }

        // When the chart already holds a dataset, its values are replaced and both the data and
        // the chart are notified, which keeps the earlier styling; otherwise a styled dataset is
        // created once.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values);
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(Color.WHITE);
            set1.setFillColor(Color.WHITE);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs from the line down to the left axis minimum rather than to zero.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            chart.setData(data);
        }
    }

    /**
     * Same scheme as the opportunity screen: the profile item only paints the bar green, and the
     * other items open their screen and set its colour. Unknown ids return false and stay
     * unselected.
     */
    private boolean handleBottomNavigation(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menuUsersList:
                openUsersList(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.cyan_700));
                return true;
            case R.id.menuProfile:
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.light_green_700));
                return true;
            case R.id.menuOpportunity:
                openOpportunity(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.pink_500));
                return true;
            case R.id.menuTutorials:
                openEducations(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.amber_600));
                return true;
        }
        return false;
    }

    private void setupDrawer() {
        try {
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            txtCredit = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtCredit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBottomNavigation() {
        bottomNavigation.setOnNavigationItemSelectedListener(this::handleBottomNavigation);
        // Set after the listener so the selection runs handleBottomNavigation, which for
        // menuProfile only sets the colour.
        bottomNavigation.setSelectedItemId(R.id.menuProfile);
    }

    private void logout() {
        // The session is cleared before login opens, and finish removes this screen so the back
        // key does not return to it.
        presenter.clearSession();

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void showProfile(DashboardUseCase.DashboardResponse dashboard) {
        txtIntroduceCode.setText(dashboard.getCodeIntroducing());
        // Counts and amounts are turned into text by string concatenation, so 12 shows as "12".
        txtUsersNumber.setText(dashboard.getCountSubset() + "");
        txtIncome.setText(dashboard.getAmountMarketer() + "");
        txtPayAmount.setText(dashboard.getDepositsAmount() + "");
        txtReagentName.setText(dashboard.getReagentMarketer());
        txtReagentCode.setText(dashboard.getReagentCodeIntroducing());
        txtReagentPhone.setText(dashboard.getReagentMobileNumber());
        // The notice is shown only when the status equals "no" in any letter case, such as "No";
        // any other status hides it.
        if(dashboard.getSubscribeStatus().equalsIgnoreCase("no")) {
            txtMessageSubscribe.setText(dashboard.getMessageSubscribe());
            txtMessageSubscribe.setVisibility(View.VISIBLE);
        }else{
            txtMessageSubscribe.setVisibility(View.GONE);
        }

        try {
        // The avatar loads only for a non-empty URL; otherwise imgProfile keeps the image it
        // already had, and a load failure is only printed.
        if (dashboard.getProfilePicture() != null && dashboard.getProfilePicture().length() > 0) {
            Glide.with(this).
                    load(dashboard.getProfilePicture()).

                    into(imgProfile);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chart is rebuilt from the dashboard's chart data on every showProfile.
        setupChart(dashboard.getChartData());
    }

    @Override
    public void showCredit(String credit) {
        txtCredit.setText(TextHelper.formatGrouped(credit));
    }

    @Override
    public void showUserInfo(String introduceCode, String avatarUrl) {
        // Sets the same code label and avatar as showProfile, with the same empty-URL check.
        txtIntroduceCode.setText(introduceCode);
        try {
            if (avatarUrl != null && avatarUrl.length() > 0) {
                Glide.with(this).
                        load(avatarUrl).
                        into(imgProfile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnEditProfile)
    public void onClickEditProfile() {
        startActivity(new Intent(this, ProfileSettingActivity.class));
    }

    @OnClick(R.id.btnNews)
    public void onClickNews() {
        startActivity(new Intent(this, NewsActivity.class));
    }

    @OnClick(R.id.btnSupport)
    public void onClickSupport() {
        startActivity(new Intent(this, SupportActivity.class));
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.navPayTuition) {
            openPayTuition(false);
        } else if (id == R.id.navChargeAccount) {
            openChargeAccount(false);
        } else if (id == R.id.navSettlementReq) {
            openSettlement(false);
        } else if (id == R.id.navTransactionsList) {
            openTransactions(false);
        } else if (id == R.id.navStore) {
            openStores(false);
        } else if(id == R.id.navIntroduce){
            // As on the opportunity screen, sharing goes through the presenter, which answers with
            // shareText.
            presenter.loadMessage();
        }

        // The drawer closes for every item, matched or not.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (backPressedOnce) {
                // A second press within two seconds ends this activity and those below it in the
                // task.
                finishAffinity();
            }else{
                backPressedOnce=true;
                showMessage(getString(R.string.press_back_again_to_exit));
                // resetBackPressed clears the flag after 2000 ms, so a later press only shows the
                // hint again.
                new Handler().postDelayed(this::resetBackPressed, 2000L);
            }
        }
    }

    private void resetBackPressed() {
        backPressedOnce=false;
    }

    @OnClick(R.id.btnExit)
    public void onClickExit() {
        // Only the positive choice logs out; the negative callback is empty, so dismissing the
        // dialog leaves the user signed in.
        new MessageDialog.Builder(this)
                .setTitle(getString(R.string.exit_title))
                .setMessage(getString(R.string.exit_message))
                .setPositiveText(getString(R.string.exit))
                .setListener(new MessageDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        logout();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // initActionBar runs before setupDrawer, which reads the inherited toolbar field for the
        // drawer toggle.
        initActionBar(getString(R.string.toolbar_title_norlazo), false);
        setupDrawer();
        setupBottomNavigation();
    }

    @Override
    public void shareText(String message) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.navIntroduce));
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.navIntroduce)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
