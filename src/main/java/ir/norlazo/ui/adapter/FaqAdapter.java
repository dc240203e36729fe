/*
 * Lists FAQ entries as item_faq rows, each showing a question and its answer; the rows are
 * display-only, with no click handling.
 */
package ir.norlazo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.norlazo.R;
import ir.norlazo.content.FaqUseCase;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder>{

    private List<FaqUseCase.FaqResponse> faqList;
    public FaqAdapter(List<FaqUseCase.FaqResponse> faqList) {
        this.faqList = faqList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return faqList != null ? faqList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets both texts from the same entry, so a recycled row does not keep an
        // earlier entry's question or answer.
        holder.questionText.setText(faqList.get(position).getQuestion());
        holder.answerText.setText(faqList.get(position).getAnswer());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView questionText;
        private TextView answerText;

        public ViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.txtTitle);
            // The answer goes into the txtNewsText view, the same id NewsAdapter uses for its
            // message text.
            answerText = itemView.findViewById(R.id.txtNewsText);
        }
    }
}
