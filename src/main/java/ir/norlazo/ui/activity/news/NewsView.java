/*
 * Contract the news presenter calls to hand a loaded list to its screen.
 */
package ir.norlazo.ui.activity.news;

import ir.norlazo.content.NewsUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface NewsView extends BaseView {

    void showNews(List<NewsUseCase.NewsResponse> news);
}
