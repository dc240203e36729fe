/*
 * Adds the store-list and panel-closing callbacks that StoresPresenter calls on its view.
 */
package ir.norlazo.ui.activity.stores;

import ir.norlazo.store.GetStores;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface StoresView extends BaseView {
    void showStores(List<GetStores.StoreResponse> storeResponseList);

    void closeShoppingLayout();
}
