/*
 * Presenter for Dialog, with no behavior beyond BasePresenter.
 */
package ir.norlazo.ui.dialog;

import ir.norlazo.ui.base.BasePresenter;

public class DialogPresenter extends BasePresenter<Object> {

}
