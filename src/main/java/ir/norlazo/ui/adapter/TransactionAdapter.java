/*
 * Shows a list of transactions, one item_transaction row each. It fills the code, formatted
 * amount, status, and added and settled dates. It tints the done icon green when the status is
 * "Paid", ignoring case, and pink otherwise. The list is held by reference and read on every bind;
 * a null list shows as empty.
 */
package ir.norlazo.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.norlazo.R;
import ir.norlazo.account.update.TransactionList;
import ir.norlazo.support.TextHelper;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter {


    /**
     * Used to resolve the tint colors when binding.
     */
    private Context context;
    /**
     * May be null; only getItemCount guards against that.
     */
    private List<TransactionList.TransactionResponse> transactions;

    public TransactionAdapter(Context context ,List<TransactionList.TransactionResponse> transactions) {
        this.context        = context;
        this.transactions   = transactions;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so the RecyclerView draws nothing instead of throwing.
        int size = 0;
        if (transactions!=null){
            size = transactions.size();
        }
        return size;
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the parent is passed
     * only so the row's layout params resolve.
     */
    public TransactionViewHolder createTransactionViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TransactionViewHolder.
        bindTransaction((TransactionViewHolder) holder,position);
    }

    public void bindTransaction(final TransactionViewHolder holder, int position) {

        holder.codeText.setText(transactions.get(position).getCodeTransaction());
        // The amount is formatted with thousands grouping through TextHelper before display.
        holder.amountText.setText(TextHelper.formatThousands(transactions.get(position).getAmountPaid()));
        holder.statusText.setText(transactions.get(position).getStatusText());
        holder.dateText.setText(transactions.get(position).getDtAddAt());
        holder.payDateText.setText(transactions.get(position).getDtSettle());
        // Any status other than "Paid" in any letter case, such as "pending", gets the pink tint.
        if (transactions.get(position).getStatus().equalsIgnoreCase("Paid")) {
            holder.doneImage.setColorFilter(ContextCompat.getColor(context, R.color.light_green_600), PorterDuff.Mode.SRC_IN);
        } else {
            holder.doneImage.setColorFilter(ContextCompat.getColor(context, R.color.pink_500), PorterDuff.Mode.SRC_IN);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored downstream; every row uses the same layout.
        return createTransactionViewHolder(parent, viewType);
    }
    /**
     * Looks up each child view once per row so that binding does not search the layout again.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        private TextView codeText, amountText , dateText,statusText,payDateText;
        private ImageView doneImage;
        private LinearLayout itemLayout;


        public TransactionViewHolder(View itemView) {
            super(itemView);

            codeText    = (TextView) itemView.findViewById(R.id.txtTransactionCode);
            amountText  = (TextView) itemView.findViewById(R.id.txtAmount);
            statusText  = (TextView) itemView.findViewById(R.id.txtStatus);
            dateText    = (TextView) itemView.findViewById(R.id.txtDate);
            payDateText = (TextView) itemView.findViewById(R.id.txtDatePay);
            doneImage   = (ImageView) itemView.findViewById(R.id.imgDone);
            itemLayout  = (LinearLayout) itemView.findViewById(R.id.layoutItem);

        }
    }
}
