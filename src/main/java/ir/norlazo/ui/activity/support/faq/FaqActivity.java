/*
 * Shows the FAQ list. Once the presenter delivers the entries, showFaqs builds an adapter over
 * them and puts it in a vertical list, while onCreate sets up the layout and title bar.
 */
package ir.norlazo.ui.activity.support.faq;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.content.FaqUseCase;
import ir.norlazo.ui.adapter.FaqAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class FaqActivity extends BaseActivity<FaqPresenter, FaqView> implements FaqView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showFaqs(List<FaqUseCase.FaqResponse> faqs) {
        // A fresh adapter and layout manager are attached on every call, replacing any list shown
        // before.
        FaqAdapter adapter = new FaqAdapter(faqs);

        //LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //Adapter
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        initActionBar(getString(R.string.toolbar_title_faq), true);
    }


}
