/*
 * Shows a list of news items: the presenter supplies the items through showNews, which attaches a
 * vertical list layout and an adapter holding them to the bound RecyclerView.
 */
package ir.norlazo.ui.activity.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.content.NewsUseCase;
import ir.norlazo.ui.adapter.NewsAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class NewsActivity extends BaseActivity<NewsPresenter, NewsView> implements NewsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showNews(List<NewsUseCase.NewsResponse> news) {
        // A RecyclerView draws nothing until it has a layout manager; each call installs a fresh
        // one and a new adapter, replacing whatever list was shown before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        NewsAdapter adapter = new NewsAdapter(news);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initActionBar(getString(R.string.toolbar_title_news), true);
    }
}
