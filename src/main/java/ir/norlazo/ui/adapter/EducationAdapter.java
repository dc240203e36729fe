/*
 * Shows education group responses as item_education rows and reports taps through
 * OnItemClickListener. onBindViewHolder fills the texts, colours the free label and loads the
 * header image with Glide. Tapping the row container calls onItemClicked, which passes the
 * education id of that row to the listener.
 */
package ir.norlazo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ir.norlazo.R;
import ir.norlazo.education.EducationGroupUseCase;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder>
{
    private List<EducationGroupUseCase.EducationGroupResponse> educationList;
    private OnItemClickListener listener;
    private Context context;

    public EducationAdapter(Context context, List<EducationGroupUseCase.EducationGroupResponse> educationList, OnItemClickListener listener) {
        this.context = context;
        this.educationList = educationList;
        this.listener = listener;
    }

    /**
     * Looks up the item at the position given when the row was last bound; does nothing when no
     * listener was supplied.
     */
    private void onItemClicked(int position, View view) {
        if(listener != null){
            listener.onClick(educationList.get(position).getEducationId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before data arrives.
        return educationList != null ? educationList.size() : 0;
    }

    @Override
    public EducationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_education, parent, false);
        return new EducationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(educationList.get(position).getEducationName());
        holder.info.setText(educationList.get(position).getSummary());
        holder.category.setText(educationList.get(position).getEducationTypeName());
        holder.container.setOnClickListener( v -> onItemClicked(position, v));

        // The free label is made visible on every bind, and its colour follows getFree: "YES" in
        // any case gives green and anything else gives pink, e.g. "yes" is green and "NO" is pink.
        holder.freeText.setVisibility(View.VISIBLE);
        holder.freeText.setText(educationList.get(position).getFreeText());
        if(educationList.get(position).getFree().equalsIgnoreCase("YES"))
            holder.freeText.setTextColor(context.getResources().getColor(R.color.green_500));
        else
            holder.freeText.setTextColor(context.getResources().getColor(R.color.pink_500));

        // Glide is called only for a non-null, non-empty image value; exceptions thrown by the
        // call are printed rather than stopping the bind.
        if(educationList.get(position).getImageList() != null && educationList.get(position).getImageList().length() > 0) {
            try {
                Glide.with(context).load(educationList.get(position).getImageList()).into(holder.image);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the six child views, found once per inflated row, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView image;
        private TextView title;
        private TextView info;
        private TextView category;
        private TextView freeText;

        public ViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.layoutItem);
            image = (ImageView) itemView.findViewById(R.id.imgHeader);
            title = (TextView) itemView.findViewById(R.id.txtTitle);
            info = (TextView) itemView.findViewById(R.id.txtInfo);
            category = (TextView) itemView.findViewById(R.id.txtCategory);
            freeText = (TextView) itemView.findViewById(R.id.txtFree);
        }
    }

}
