/*
 * Paged list of users for a staggered grid. Regular rows show user details, and any entry flagged
 * as progress is drawn as a full-width spinner. When a position within the last two is bound, the
 * listener is asked for more, and a loading flag blocks further requests until addUsers appends
 * the next page. addUsers and clear change the list given to the constructor in place and send
 * range notifications so the grid animates only the affected items.
 */
package ir.norlazo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ir.norlazo.R;
import ir.norlazo.education.UsersUseCase;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 1 marks a user row and 0 a progress row; getItemViewType and onCreateViewHolder must agree
     * on these values.
     */
    private final int viewTypeUser,viewTypeProgress;

    /**
     * Replaced by the constructor argument, so the adapter shares and mutates the caller's list.
     */
    private List<UsersUseCase.UsersResponse> users = new ArrayList<>();

    private OnLoadMoreListener listener = null;
    private Context context;
    /**
     * Set when a page is requested and cleared by addUsers, so only one request runs at a time.
     */
    private boolean loading = false;

    public UserAdapter(Context context,List<UsersUseCase.UsersResponse> users) {
        this.viewTypeUser       = 1;
        this.viewTypeProgress   = 0;
        loading=false;
        this.users = users;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        Log.i("===>>>","position : "+position);

        // Ask for the next page when the last items come into view
        if(position>=users.size()-2 && !loading && listener!=null){
            // With 20 items, binding position 18 or 19 triggers this; loading then stops repeats
            // until addUsers runs.
            listener.onLoadMore();
            loading=true;
        }

        UsersUseCase.UsersResponse user = users.get(position);


        // The holder type decides the layout, while the full-span choice below uses the entry's
        // own progress flag.
        if (holder instanceof UserViewHolder){

            UserViewHolder userViewHolder = (UserViewHolder)holder;
            userViewHolder.idText.setText(""+user.getMarketerId());
            userViewHolder.nameText.setText(user.getFirstName() +" "+user.getLastName() );
            userViewHolder.registerDateText.setText(user.getAddAt());
            userViewHolder.phoneText.setText(user.getMobileNumber());
            userViewHolder.statusText.setText(user.getPaymentStatus());
            userViewHolder.sellAmountText.setText(user.getPaymentStatus());
            try{
                // An image is loaded only when a picture is set; any Glide exception is printed
                // and does not crash the bind.
                if(user.getProfilePicture()!=null){
                    Glide.with(context).load(user.getProfilePicture()).into(userViewHolder.profileImage);
                }
            }catch (Exception e){e.printStackTrace();}


        }
        else{
            ProgressViewHolder holder1=(ProgressViewHolder)holder;
            holder1.progressBar.setIndeterminate(true);
        }

        // The casts assume a StaggeredGridLayoutManager; progress entries span all columns and
        // user entries take one.
        if(user.isProgress()){
            ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(true);


        }
        else{
            ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(false);
        }
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Called once each time the user scrolls near the end of the list.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Inserts after the current end. With 20 items and 10 new ones, this notifies positions 20 to
     * 29; an empty page notifies a zero-length range and still clears the loading flag.
     */
    public void addUsers(List<UsersUseCase.UsersResponse> users){
        loading=false;
        final int firstPos = this.users.size();
        final int itemCount = users.size();

        this.users.addAll(users);
        notifyItemRangeInserted(firstPos, itemCount);
    }

    @Override
    public int getItemViewType(int position) {
        // The progress flag on the data item, not its position, picks the row type.
        return users.get(position).isProgress() ? viewTypeProgress : viewTypeUser;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;

        if(viewType== viewTypeUser) {

            View  view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_user, viewGroup, false);
            holder = new UserViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_progress, viewGroup, false);
            holder = new ProgressViewHolder(view);
        }


        return holder;
    }

    public void clear() {
        // The size is captured before clearing so the removal notification covers every old row.
        int size = this.users.size();
        this.users.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, registerDateText, idText, phoneText, statusText, sellAmountText;
        public ImageView profileImage;
        public View parentLayout;


        public UserViewHolder(View view) {
            super(view);
            parentLayout        = view.findViewById(R.id.layoutParent);
            profileImage        = (ImageView) view.findViewById(R.id.imgProfile);
            idText              = (TextView) view.findViewById(R.id.txtId);
            nameText            = (TextView) view.findViewById(R.id.txtName);
            registerDateText    = (TextView) view.findViewById(R.id.txtRegisterDate);
            phoneText           = (TextView) view.findViewById(R.id.txtPhoneNumber);
            statusText          = (TextView) view.findViewById(R.id.txtStatus);
            sellAmountText      = (TextView) view.findViewById(R.id.txtSellAmount);


        }
    }

    /**
     * Holds the spinner shown for progress entries; binding sets it to indeterminate.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

}
