/*
 * Shows a paged, searchable list of users, with a navigation drawer and a bottom bar for switching
 * screens. Typing in the search box or tapping the search icon resets the presenter's page and
 * asks it to search. The presenter answers through showUsers, which builds the adapter on the
 * first reply, replaces the contents on page 1, and appends later pages after dropping users
 * already held. The adapter's load-more hook repeats the current phrase so the next page is
 * fetched, until a reply is flagged as the last page.
 */
package ir.norlazo.ui.activity.mainPage.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.education.UsersUseCase;
import ir.norlazo.support.TextHelper;
import ir.norlazo.ui.adapter.UserAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UsersListActivity extends BaseActivity<UsersListPresenter, UsersListView>
        implements NavigationView.OnNavigationItemSelectedListener, UsersListView {

    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    /**
     * Credit label in the drawer header, found in setupDrawer and written by showCredit.
     */
    private TextView creditView;
    /**
     * Null means the list is not built yet; showUsers creates it, and restartSearch sets it back
     * to null to force a rebuild.
     */
    private UserAdapter usersAdapter = null;
    /**
     * Users already shown, used to filter duplicates out of later pages.
     */
    private List<UsersUseCase.UsersResponse> users;
    /**
     * Set from the latest showUsers call; while true, loadMoreUsers sends no request.
     */
    private boolean isLastPage = false;
    /**
     * True for two seconds after a first back press; a second press in that window exits.
     */
    boolean exitPending = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_list);
        initActionBar(getString(R.string.toolbar_title_norlazo), false);
        setupDrawer();
        setupBottomNavigation();
        setupSearchBox();
    }


    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }


    private void setupDrawer() {
        // Any failure while wiring the drawer is printed and ignored; the header lookup is the
        // last step, so creditView stays unassigned.
        try {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

           creditView = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtCredit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBottomNavigation() {
        // The listener is registered before the item is selected, so the selection below also runs
        // onBottomNavItemSelected and applies this screen's colour.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            return onBottomNavItemSelected(item);
        });
        bottomNavigation.setSelectedItemId(R.id.menuUsersList);

    }

    private void setupSearchBox  () {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                String phrase = e.toString();
                Log.i("===>>>", "afterTextChanged : " + phrase);
                // Resetting the page makes the search start from page 1 even when the phrase is
                // unchanged.
                presenter.page = 0;
                // Every edit sends a request, except that the presenter ignores phrases of one or
                // two characters.
                presenter.search(phrase);
            }
        });
    }

    private boolean onBottomNavItemSelected (MenuItem item) {
        // Each tab opens its screen and tints the bar; the users tab only tints, since it is this
        // screen. Returning true shows the item as selected, and any other id returns false.
        switch (item.getItemId()) {
            case R.id.menuUsersList:
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.cyan_700));
                return true;
            case R.id.menuProfile:
                openProfile(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.light_green_700));
                return true;
            case R.id.menuTutorials:
                openEducations(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.amber_600));
                return true;
            case R.id.menuOpportunity:
                openOpportunity(true);
                bottomNavigation.setBackgroundColor(getResources().getColor(R.color.pink_500));
                return true;
        }
        return false;
    }

    @Override
    public void showUsers(int page, boolean isLastPage, List<UsersUseCase.UsersResponse> users) {

        // Stored before any list work, so the next load-more check sees the latest flag.
        this.isLastPage = isLastPage;

        Log.i("===>>>", "isLastPage : " + isLastPage);

        // This is the first reply after creation or restartSearch, so the list is built here; the
        // adapter receives a new ArrayList copy of the users.
        if (usersAdapter == null) {
            this.users = users;
            Log.i("===>>>", "setUsers : adapter is null : users size : " + users.size());
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);
            usersAdapter = new UserAdapter(this, new ArrayList<>(users));
            // The adapter calls this hook when it wants more items.
            usersAdapter.setListener(() -> {
                loadMoreUsers();
            });
            recyclerView.setAdapter(usersAdapter);

        } else {
            // Page 1 means a new search, so the shown users are replaced rather than extended.
            if (page == 1) {
                Log.i("===>>>", "first page : users size : " + users.size());
                this.users = users;
                usersAdapter.clear();
            } else {

                // Drop the users that are already shown
                for (int i = users.size(); i > 0; i--) {
                    if (this.users.contains(users.get(i - 1))) {
                        users.remove(i - 1);
                    }
                }

                Log.i("===>>>", "page size : " + page + " || add users : " + users.size());
                this.users.addAll(users);
            }
            // Both branches pass the adapter only the new users; on page 1 it was just cleared.
            usersAdapter.addUsers(users);
        }

    }

    private void loadMoreUsers() {
        if (isLastPage) {
            Log.i("===>>>", "onLoadMore : this is last page");
        } else {
            Log.i("===>>>", "this is not last page >>> go to get rest of users");
            // The box text is unchanged, so the presenter keeps its page and requests the next
            // one. If the box holds one or two characters, no request is made.
            presenter.search(edtSearch.getText().toString());
        }
    }


    @Override
    public void showCredit(String credit) {
        // Relies on creditView having been found in setupDrawer; the raw credit string is passed
        // through TextHelper.formatGrouped.
        creditView.setText(TextHelper.formatGrouped(credit));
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
        } else if (id == R.id.navIntroduce) {
            // Opens no screen; the presenter fetches the message and then calls shareText with it.
            presenter.loadMessage();
        }

        // Whatever item was chosen, the drawer closes and the item is reported as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void shareText(String message) {
        try {
            // Sends plain text through the system chooser, using the navIntroduce string as both
            // subject and chooser title; any failure is printed and ignored.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = getString(R.string.navIntroduce);
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.navIntroduce)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restartSearch() {
        // Clearing the adapter reference makes the next showUsers build a new list; the
        // presenter's attachView resets its page before calling this.
        recyclerView.removeAllViews();
        usersAdapter = null;

        String phrase = edtSearch.getText().toString();
        presenter.search("" + phrase);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (exitPending) {
                // Second press within the window: finishAffinity closes this activity and those
                // below it in the task that share its affinity.
                finishAffinity();
            } else {
                exitPending = true;
                showMessage(getString(R.string.press_back_again_to_exit));
                // The no-argument Handler posts to this thread's looper; after 2000 ms the flag
                // clears, so the next press only warns again.
                new Handler().postDelayed(this::resetExitPending, 2000);
            }
        }
    }

    private void resetExitPending() {
        exitPending = false;
    }

    @OnClick(R.id.btnClearSearchBox)
    public void onClickClearSearchBox() {
        // Setting empty text fires afterTextChanged, which runs an empty-phrase search from page
        // 1.
        edtSearch.setText("");
    }

    @OnClick(R.id.imgSearch)
    public void onClickSearch() {
        // Repeats the search-box path on demand, fetching the current phrase again from page 1.
        String phrase = edtSearch.getText().toString();
        Log.i("===>>>", "afterTextChanged : " + phrase);
        presenter.page = 0;
        presenter.search(phrase);
    }
}
