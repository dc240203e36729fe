/*
 * Empty presenter for a generic activity, with an Object view type.
 */
package ir.norlazo.ui.activity;

import ir.norlazo.ui.base.BasePresenter;

public class ActivityPresenter extends BasePresenter<Object> {

}
