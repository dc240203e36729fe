/*
 * Shows education type responses as rows, reusing the item_education layout, and reports the
 * education type id of a tapped row through OnItemClickListener. Binding fills the title, comment
 * and slag texts and loads the image with Picasso.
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

import com.squareup.picasso.Picasso;

import ir.norlazo.R;
import ir.norlazo.education.GetEducations;

import java.util.List;

public class EducationTypeAdapter extends RecyclerView.Adapter<EducationTypeAdapter.ViewHolder>
{
    private List<GetEducations.EducationResponse> educationTypeList;
    private OnItemClickListener listener;
    private Context context;

    public EducationTypeAdapter(Context context, List<GetEducations.EducationResponse> educationList, OnItemClickListener listener) {
        this.context = context;
        this.educationTypeList = educationList;
        this.listener = listener;
    }

    /**
     * Reads the id at the position captured when the row was bound, and skips the call when the
     * listener is null.
     */
    private void onItemClicked(int position, View view) {
        if(listener != null){
            listener.onClick(educationTypeList.get(position).getEducationTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return educationTypeList != null ? educationTypeList.size() : 0;
    }

    @Override
    public EducationTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout EducationAdapter uses, but its txtFree view is neither looked up
        // nor set here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_education, parent, false);
        return new EducationTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(educationTypeList.get(position).getEducationTypeName());
        holder.info.setText(educationTypeList.get(position).getComment());
        holder.category.setText(educationTypeList.get(position).getSlag());
        holder.container.setOnClickListener( v -> onItemClicked(position, v));

        // The image value is passed without an emptiness check. The graduate cap drawable shows
        // while it loads, and exceptions thrown by the call are printed.
        try {
            Picasso.with(context).load(educationTypeList.get(position).getImage())
                    .placeholder(R.drawable.ic_graduate_cap)
                    .into(holder.image);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView image;
        private TextView title;
        private TextView info;
        private TextView category;

        /**
         * Looks up the five child views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.layoutItem);
            image = (ImageView) itemView.findViewById(R.id.imgHeader);
            title = (TextView) itemView.findViewById(R.id.txtTitle);
            info = (TextView) itemView.findViewById(R.id.txtInfo);
            category = (TextView) itemView.findViewById(R.id.txtCategory);
        }
    }

}
