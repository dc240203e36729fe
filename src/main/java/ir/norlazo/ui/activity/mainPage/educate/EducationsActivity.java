/*
 * Main screen listing education types, with a side drawer that holds a credit label and account
 * actions, and a bottom bar that switches to other sections. EducationsPresenter loads the list
 * and the credit when the view attaches and pushes them back through showEducations and
 * showCredit. The drawer's introduce item asks the presenter for a message, which comes back into
 * shareIntroduction. A back press closes the drawer first; leaving needs a second press within two
 * seconds.
 */
package ir.norlazo.ui.activity.mainPage.educate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.education.GetEducations;
import ir.norlazo.support.TextHelper;
import ir.norlazo.ui.adapter.EducationTypeAdapter;
import ir.norlazo.ui.activity.educationGroup.EducationGroupActivity;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class EducationsActivity extends BaseActivity<EducationsPresenter, EducationsView> implements NavigationView.OnNavigationItemSelectedListener,
        EducationsView {

    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by the first back press and cleared two seconds later. While it is true, the next back
     * press exits.
     */
    boolean exitPending = false;

    /**
     * Lives in the drawer header, not the main layout, so it is looked up in setupDrawer rather
     * than bound.
     */
    private TextView creditText;

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_educations);
        // The action bar is set up before setupDrawer, whose drawer toggle is built with the
        // inherited toolbar field.
        initActionBar(getString(R.string.toolbar_title_norlazo), false);
        setupDrawer();
        setupBottomNavigation();
    }

    @Override
    public void showCredit(String credit) {
        creditText.setText(TextHelper.formatGrouped(credit));
    }

    @Override
    public void showEducations(List<GetEducations.EducationResponse> response) {
        // Each call installs a new layout manager and adapter, so a fresh list replaces the old
        // one instead of being merged with it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        EducationTypeAdapter adapter = new EducationTypeAdapter(this, response,
                educationGroupId -> onEducationGroupSelected(educationGroupId));

        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navChargeAccount:
                openChargeAccount(false);
                break;
            case R.id.navPayTuition:
                openPayTuition(false);
                break;
            case R.id.navSettlementReq:
                openSettlement(false);
                break;
            case R.id.navTransactionsList:
                openTransactions(false);
                break;
            case R.id.navStore:
                openStores(false);
                break;
            case R.id.navIntroduce:
                // Sharing happens later, when the presenter's reply reaches shareIntroduction.
                presenter.loadMessage();
                break;
        }
        // Every item, handled or not, closes the drawer and returns true, which keeps the item
        // shown as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void shareIntroduction(String message) {
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            waIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.navIntroduce));
            waIntent.putExtra(Intent.EXTRA_TEXT, message);
            // A chooser lets the user pick the app to share with. Any exception is printed and
            // swallowed, leaving the screen as it was.
            startActivity(Intent.createChooser(waIntent, getString(R.string.navIntroduce)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (exitPending)
            finishAffinity();
        else {
            exitPending = true;
            showMessage(getString(R.string.press_back_again_to_exit));
            // For example, a press at t=0 sets the flag. A second press at t=1.5 s exits, but one
            // at t=2.5 s finds the flag reset and starts the cycle again.
            new Handler().postDelayed(() -> resetExitPending(), 2000);
        }
    }

    private void resetExitPending() {
        exitPending = false;
    }

    private void openEducationGroup(int groupId) {
        Intent intent = new Intent(this, EducationGroupActivity.class);

        // The id travels as a string: group 7 becomes "7".
        intent.putExtra("INTENT_KEY_EDUCATION_GROUP_ID", "" + groupId);
        startActivity(intent);
    }

    private void onEducationGroupSelected(int educationGroup) {
        openEducationGroup(educationGroup);
    }

    /**
     * Each known item gets its own bar colour. The tutorials item only recolours the bar and opens
     * nothing. Unknown ids return false, so the bar does not mark them as selected.
     */
    private boolean handleBottomNavigation(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menuOpportunity:
                openOpportunity(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.pink_500));
                break;
            case R.id.menuTutorials:
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.amber_600));
                break;
            case R.id.menuUsersList:
                openUsersList(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.cyan_700));
                break;
            case R.id.menuProfile:
                openProfile(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.light_green_700));
                break;
            default:
                return false;
        }
        return true;
    }

    private void setupDrawer() {
        try {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            // Header index 0 is the drawer's first header view, which holds the credit label.
            View header = navigationView.getHeaderView(0);
            creditText = header.findViewById(R.id.txtCredit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBottomNavigation() {
        bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> handleBottomNavigation(menuItem));

        // The listener is set first, so selecting tutorials runs handleBottomNavigation and
        // applies the amber colour at startup.
        bottomNavigation.setSelectedItemId(R.id.menuTutorials);
    }
}
