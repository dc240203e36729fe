/*
 * Lists stores and lets the user pay one of them. Tapping a store opens an in-page panel with its
 * name and an empty amount field. The pay button confirms in a dialog, then asks StoresPresenter
 * to pay the remembered store code. The presenter fills the list after loading it and closes the
 * panel when payment succeeds; Back and the close icon also close the panel. The storeCode and
 * shoppingLayoutVisible fields carry state between opening the panel, the confirmation dialog and
 * Back handling.
 */
package ir.norlazo.ui.activity.stores;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.store.GetStores;
import ir.norlazo.support.MessageDialog;
import ir.norlazo.ui.adapter.StoreAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class StoresActivity extends BaseActivity<StoresPresenter, StoresView> implements StoresView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.layoutShopping)
    RelativeLayout layoutShopping;
    @BindView(R.id.txtStoreName)
    TextView txtStoreName;

    /**
     * Set each time the panel opens and read when payment is confirmed. It stays empty until a
     * store is tapped.
     */
    private String storeCode = "";
    /**
     * Mirrors the panel's visibility so onBackPressed can close the panel instead of leaving the
     * screen.
     */
    private boolean shoppingLayoutVisible = false;

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    private void showShoppingLayout(String storeCode, String storeName) {
        this.storeCode = storeCode;
        txtStoreName.setText(storeName);
        // Clears the amount left from a previous store.
        edtAmount.setText("");
        layoutShopping.setVisibility(View.VISIBLE);
        shoppingLayoutVisible = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stores);
        initActionBar(getString(R.string.store_list), true);
    }

    @Override
    public void showStores(List<GetStores.StoreResponse> storeResponseList) {
        // Every call sets a fresh adapter and layout manager, replacing any earlier list.
        StoreAdapter adapter = new StoreAdapter(this, storeResponseList, (storeCode, storeName) -> {
            showShoppingLayout(storeCode, storeName);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void closeShoppingLayout() {
        // Delegates to the click handler so the visibility flag is reset the same way on both
        // paths.
        onClickCloseShoppingLayout();
    }

    @Override
    public void onBackPressed() {
        if (shoppingLayoutVisible)
            onClickCloseShoppingLayout();
        else
            super.onBackPressed();
    }

    @OnClick(R.id.imgCloseShoppingLayout)
    public void onClickCloseShoppingLayout() {
        layoutShopping.setVisibility(View.GONE);
        shoppingLayoutVisible = false;
    }

    @OnClick(R.id.btnPayShoppingAmount)
    public void onClickPayShoppingAmount() {
        // Rejects amounts shorter than two characters: "5" shows a prompt, while "50" goes on. No
        // numeric check is made here.
        if (edtAmount.getText().length() < 2)
            showMessage(getString(R.string.plz_enter_amount));
        else {
            new MessageDialog.Builder(this)
                    .setTitle(getString(R.string.are_your_sure_for_pay))
                    .setMessage(getString(R.string.amount_will_payed_from_your_account))
                    .setPositiveText(getString(R.string.pay))
                    .setNegativeText(getString(R.string.cancel))
                    .setListener(new MessageDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // The amount is read when the user confirms, not when the dialog
                            // opens.
                            presenter.payAmount(storeCode, edtAmount.getText().toString());
                        }

                        // Cancelling does nothing, so the panel and the amount stay as they were.
                        @Override
                        public void onNegativeClick() {
                        }
                    })
                    .build();
        }
    }
}
