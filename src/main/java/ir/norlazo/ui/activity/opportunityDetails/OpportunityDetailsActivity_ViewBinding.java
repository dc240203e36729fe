/*
 * Fills the eight view fields of OpportunityDetailsActivity by id from a given root view, and
 * unbind nulls them all so the activity no longer holds those views.
 */
package ir.norlazo.ui.activity.opportunityDetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class OpportunityDetailsActivity_ViewBinding implements Unbinder {
  private OpportunityDetailsActivity target;

  public OpportunityDetailsActivity_ViewBinding(OpportunityDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, and the quoted field name appears in that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInformation = Utils.findRequiredViewAsType(source, R.id.txtInformation, "field 'txtInformation'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
    target.imgStickerFullSize = Utils.findRequiredViewAsType(source, R.id.imgStickerFullSize, "field 'imgStickerFullSize'", ImageView.class);
    target.layoutSticker = Utils.findRequiredViewAsType(source, R.id.layoutSticker, "field 'layoutSticker'", LinearLayout.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", Button.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btnVideo, "field 'btnVideo'", Button.class);
  }

  @Override
  public void unbind() {
    OpportunityDetailsActivity target = this.target;
    // The target is cleared before the fields, so calling unbind a second time fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is released here; a field added to one list has to be
    // added to the other.
    target.txtTitle = null;
    target.txtInformation = null;
    target.imgHeader = null;
    target.imgSticker = null;
    target.imgStickerFullSize = null;
    target.layoutSticker = null;
    target.btnDownload = null;
    target.btnVideo = null;
  }
}
