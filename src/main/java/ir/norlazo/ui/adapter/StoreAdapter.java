/*
 * Lists stores as item_store rows and, when a store's shopping text is tapped, passes its code and
 * name to OnPayShoppingListener. Binding sets six texts, appends a percent sign to the discount
 * and loads the store image with Glide only when one is given.
 */
package ir.norlazo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ir.norlazo.R;
import ir.norlazo.store.GetStores;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder>
{
    private List<GetStores.StoreResponse> storeList;
    private OnPayShoppingListener listener;
    private Context context;

    public StoreAdapter(Context context, List<GetStores.StoreResponse> storeList, OnPayShoppingListener listener) {
        this.context = context;
        this.storeList = storeList;
        this.listener = listener;
    }

    /**
     * Reads the code and name from the item at the bound position; with a null listener the tap is
     * ignored.
     */
    private void onItemClicked(int position, View view) {
        if(listener != null){
            listener.onClickPayShopping(storeList.get(position).getNorlazoCode(), storeList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return storeList != null ? storeList.size() : 0;
    }

    @Override
    public StoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new StoreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.nameText.setText(storeList.get(position).getName());
        holder.addressText.setText(storeList.get(position).getAddress());
        holder.phoneText.setText(storeList.get(position).getStoreMobile());
        // The discount is joined to " %" as text, e.g. a discount of 15 shows as "15 %".
        holder.discountText.setText(storeList.get(position).getDiscount() +" %");
        holder.commentText.setText(storeList.get(position).getComment());
        // The code shown in the row is the same getNorlazoCode value later passed to the listener.
        holder.norlazoCodeText.setText(storeList.get(position).getNorlazoCode());
        // Only the shopping text is clickable; taps elsewhere on the row do nothing in this
        // adapter.
        holder.shoppingText.setOnClickListener( v -> onItemClicked(position, v));

        try {
            // The image is loaded only when non-null and non-empty; exceptions are printed and do
            // not interrupt binding.
            if(storeList.get(position).getImage() != null && storeList.get(position).getImage().length() > 0)
                Glide.with(context).load(storeList.get(position).getImage()).into(holder.image);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView nameText;
        private TextView discountText;
        private TextView addressText;
        private TextView phoneText;
        private TextView commentText;
        private TextView norlazoCodeText;
        private TextView shoppingText;

        /**
         * Finds the eight child views once per inflated row.
         */
        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.imgStore);
            nameText = view.findViewById(R.id.txtName);
            discountText = view.findViewById(R.id.txtDiscount);
            addressText = view.findViewById(R.id.txtAddress);
            phoneText = view.findViewById(R.id.txtPhoneNumber);
            commentText = view.findViewById(R.id.txtComment);
            norlazoCodeText = view.findViewById(R.id.txtNorlazoCode);
            shoppingText = view.findViewById(R.id.txtShopping);
        }
    }

    /**
     * Callback for the shopping action. It receives the Norlazo code and display name of the tapped
     * store.
     */
    public interface OnPayShoppingListener{
        void onClickPayShopping(String norlazoCode, String storeName);
    }
}
