/*
 * Shows opportunity responses as item_opportunity rows with a title, summary, type tag and a Glide
 * image, and reports the id of a tapped row through OnItemClickListener.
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
import ir.norlazo.education.OpportunityUseCase;

import java.util.List;

public class OpportunityAdapter extends RecyclerView.Adapter<OpportunityAdapter.ViewHolder>
{
    private List<OpportunityUseCase.OpportunityResponse> opportunityList;
    private OnItemClickListener listener;
    private Context context;

    public OpportunityAdapter(Context context, List<OpportunityUseCase.OpportunityResponse> opportunityList, OnItemClickListener listener) {
        this.context = context;
        this.opportunityList = opportunityList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return opportunityList != null ? opportunityList.size() : 0;
    }

    @Override
    public OpportunityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opportunity, parent, false);
        return new OpportunityAdapter.ViewHolder(view);
    }

    /**
     * position is final because the anonymous click listener below captures it, so a tap reports
     * the id of the item at that bound position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(opportunityList.get(position).getTitle());
        holder.info.setText(opportunityList.get(position).getSummary());
        holder.tag.setText(opportunityList.get(position).getTypeName());
        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // item.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap does nothing.
                if(listener != null)
                    listener.onClick(opportunityList.get(position).getId());
            }
        });

        try{
            // The image value goes to Glide without a null or length check; exceptions thrown here
            // are printed so binding continues.
            Glide.with(context).load(opportunityList.get(position).getImageList()).into(holder.image);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView image;
        private TextView title;
        private TextView info;
        private TextView tag;

        /**
         * Looks up the five child views once per inflated row.
         */
        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.layoutItem);
            image = view.findViewById(R.id.imgHeader);
            title = view.findViewById(R.id.txtTitle);
            info = view.findViewById(R.id.txtInfo);
            tag = view.findViewById(R.id.txtTag);
        }
    }

}
