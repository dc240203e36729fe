/*
 * Lists the education items of one group. The group id from the launching intent is stored on the
 * presenter, and the list it returns fills a RecyclerView. Tapping an item opens the details
 * screen with that item's id.
 */
package ir.norlazo.ui.activity.educationGroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.education.EducationGroupUseCase.EducationGroupResponse;
import ir.norlazo.ui.activity.educationDetails.EducationDetailsActivity;
import ir.norlazo.ui.adapter.EducationAdapter;
import ir.norlazo.ui.adapter.OnItemClickListener;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class EducationGroupActivity extends BaseActivity<EducationGroupPresenter,EducationGroupView> implements EducationGroupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Without the extra, the presenter keeps an empty type id, and the request is still sent with
     * that empty value.
     */
    private void readGroupId(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_EDUCATION_GROUP_ID")){
            presenter.educationTypeId = intent.getStringExtra("INTENT_KEY_EDUCATION_GROUP_ID");
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * The int id is turned into a string because the details screen reads it with getStringExtra;
     * for example, 42 becomes "42".
     */
    private void openEducation(int educationId) {
        Intent intent = new Intent(this, EducationDetailsActivity.class);
        intent.putExtra("INTENT_KEY_EDUCATION_ID", educationId + "");
        startActivity(intent);
    }

    @Override
    public void showEducationGroups(List<EducationGroupResponse> response) {
        // A new layout manager and adapter are set on every call, replacing any list shown
        // earlier.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EducationAdapter adapter = new EducationAdapter(EducationGroupActivity.this, response, new OnItemClickListener() {
            @Override
            public void onClick(int educationId) {
                openEducation(educationId);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_group);
        initActionBar(getString(R.string.toolbar_title_education),true);
        readGroupId(getIntent());
    }
}
