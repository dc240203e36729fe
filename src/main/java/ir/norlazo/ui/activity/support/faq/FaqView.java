/*
 * Contract through which the presenter hands the full FAQ list to the screen.
 */
package ir.norlazo.ui.activity.support.faq;

import ir.norlazo.content.FaqUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface FaqView extends BaseView {
    void showFaqs(List<FaqUseCase.FaqResponse> faqResponses);
}
