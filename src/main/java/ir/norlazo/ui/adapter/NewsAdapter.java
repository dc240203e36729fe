/*
 * Displays news entries as read-only item_news rows with a title, message and date.
 */
package ir.norlazo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.norlazo.R;
import ir.norlazo.content.NewsUseCase;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsUseCase.NewsResponse> newsList;

    public NewsAdapter(List<NewsUseCase.NewsResponse> newsList) {
        this.newsList = newsList;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as having no rows.
        return newsList!= null ? newsList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder holder, int position) {
        // All three texts are rewritten on every bind, so a recycled row shows only the current
        // entry.
        holder.titleText.setText(newsList.get(position).getTitle());
        holder.messageText.setText(newsList.get(position).getMessage());
        // The date string is shown as returned, with no formatting here.
        holder.dateText.setText(newsList.get(position).getDate());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView dateText;
        private TextView messageText;

        /**
         * The date goes into txtRegisterDate and the message into txtNewsText; the ids are looked
         * up once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
            dateText = itemView.findViewById(R.id.txtRegisterDate);
            messageText = itemView.findViewById(R.id.txtNewsText);
        }
    }
}
