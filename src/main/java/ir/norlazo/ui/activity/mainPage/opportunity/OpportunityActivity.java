/*
 * Shows the opportunity list and the drawer-header credit, and routes to the other main screens
 * from a bottom bar and a side drawer. onCreate builds the toolbar, drawer and bottom bar, and
 * OpportunityPresenter sends data back through showOpportunities, showCredit and shareText.
 * Tapping a list row opens the details screen with that row's id. The back key first closes an
 * open drawer, and otherwise needs two presses within two seconds to leave, tracked by
 * backPressedOnce.
 */
package ir.norlazo.ui.activity.mainPage.opportunity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.education.OpportunityUseCase;
import ir.norlazo.support.TextHelper;
import ir.norlazo.ui.activity.opportunityDetails.OpportunityDetailsActivity;
import ir.norlazo.ui.adapter.OnItemClickListener;
import ir.norlazo.ui.adapter.OpportunityAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class OpportunityActivity extends BaseActivity<OpportunityPresenter, OpportunityView> implements NavigationView.OnNavigationItemSelectedListener, OpportunityView {
    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Credit label in the drawer header. It is not a bound view: setupDrawer looks it up, and
     * showCredit writes to it.
     */
    private TextView txtCredit;
    /**
     * Set by the first back press and cleared by resetBackPressed two seconds later; while it is
     * true, another back press exits.
     */
    boolean backPressedOnce=false;

    /**
     * Selecting this screen's own item only recolours the bar; every other known item opens its
     * screen and sets that screen's colour. Returning true shows the item as selected, while false
     * leaves the selection unchanged for unknown ids.
     */
    private boolean handleBottomNavigation(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menuProfile:
                openProfile(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.light_green_700));
                return true;
            case R.id.menuUsersList:
                openUsersList(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.cyan_700));
                return true;
            case R.id.menuOpportunity:
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.pink_500));
                return true;
            case R.id.menuTutorials:
                openEducations(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.amber_600));
                return true;
        }
        return false;
    }

    private void openOpportunityDetails(int id) {
        Intent intent = new Intent(OpportunityActivity.this, OpportunityDetailsActivity.class);
        // The id travels as a string extra, so id 42 is sent as "42".
        intent.putExtra("INTENT_KEY_OPPORTUNITY_ID", id + "");
        startActivity(intent);
    }

    private void setupDrawer() {
        // Any failure while wiring the drawer is only printed, so the screen still opens.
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
        // The listener is set before the selection so that selecting menuOpportunity runs
        // handleBottomNavigation, which here only paints the bar pink instead of reopening this
        // screen.
        bottomNavigation.setOnNavigationItemSelectedListener(this::handleBottomNavigation);
        bottomNavigation.setSelectedItemId(R.id.menuOpportunity);
    }

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void showCredit(String credit) {
        txtCredit.setText(TextHelper.formatGrouped(credit));
    }

    @Override
    public void showOpportunities(List<OpportunityUseCase.OpportunityResponse> data) {
        // A fresh layout manager and adapter are installed on each call, so each result replaces
        // the previous list rather than adding to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OpportunityAdapter adapter = new OpportunityAdapter(this, data, new OnItemClickListener() {
            @Override
            public void onClick(int id) {
                openOpportunityDetails(id);
            }
        });
        recyclerView.setAdapter(adapter);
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
        }else if(id == R.id.navIntroduce){
            // Sharing is indirect: the presenter fetches the invite message and calls shareText
            // when the request succeeds.
            presenter.loadMessage();
        }

        // The drawer closes and true is returned for every item, including ids that match no
        // branch.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void shareText(String message) {
        try {
            // Sends the message as plain text through the system chooser, with the navIntroduce
            // string as both subject and chooser title; a failure to start it is only printed.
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

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (backPressedOnce) {
                // finishAffinity ends this activity and those below it in the same task, so the
                // app is left instead of stepping back one screen.
                finishAffinity();
            }else{
                backPressedOnce=true;
                showMessage(getString(R.string.press_back_again_to_exit));
                // After 2000 ms the flag resets, so a second press that comes later starts the
                // cycle again instead of exiting.
                new Handler().postDelayed(this::resetBackPressed, 2000L);
            }
        }
    }

    private void resetBackPressed() {
        backPressedOnce=false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opportunity);

        // initActionBar runs before setupDrawer, which reads the inherited toolbar field for the
        // drawer toggle.
        initActionBar(getString(R.string.toolbar_title_norlazo), false);
        setupDrawer();
        setupBottomNavigation();
    }
}
