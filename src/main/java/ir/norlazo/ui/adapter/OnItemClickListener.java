/*
 * Callback through which list adapters report a tapped row's integer id.
 */
package ir.norlazo.ui.adapter;

public interface OnItemClickListener {
    public void onClick(int id);
}
