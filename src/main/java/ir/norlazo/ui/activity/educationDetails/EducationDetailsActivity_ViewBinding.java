/*
 * Connects the activity's annotated view fields to the matching views in an inflated layout, and
 * later clears them with unbind.
 */
package ir.norlazo.ui.activity.educationDetails;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class EducationDetailsActivity_ViewBinding implements Unbinder {
  private EducationDetailsActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has a different type. A layout change that drops or retypes one of these ids therefore fails
   * here, not later in showEducation.
   */
  public EducationDetailsActivity_ViewBinding(EducationDetailsActivity target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInformation = Utils.findRequiredViewAsType(source, R.id.txtInformation, "field 'txtInformation'", TextView.class);
    target.txtNoAccess = Utils.findRequiredViewAsType(source, R.id.txtNoAccess, "field 'txtNoAccess'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageButton.class);
    target.imgStickerFullSize = Utils.findRequiredViewAsType(source, R.id.imgStickerFullSize, "field 'imgStickerFullSize'", ImageView.class);
    target.layoutSticker = Utils.findRequiredViewAsType(source, R.id.layoutSticker, "field 'layoutSticker'", LinearLayout.class);
    target.layoutNoAccess = Utils.findRequiredViewAsType(source, R.id.layoutNoAccess, "field 'layoutNoAccess'", LinearLayout.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", ImageButton.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btnVideo, "field 'btnVideo'", ImageButton.class);
    target.btnAudio = Utils.findRequiredViewAsType(source, R.id.btnAudio, "field 'btnAudio'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding the old views, which keeps the view tree
    // from staying reachable through it after unbinding.
    target.txtHeader = null;
    target.txtTitle = null;
    target.txtInformation = null;
    target.txtNoAccess = null;
    target.imgHeader = null;
    target.imgSticker = null;
    target.imgStickerFullSize = null;
    target.layoutSticker = null;
    target.layoutNoAccess = null;
    target.btnDownload = null;
    target.btnVideo = null;
    target.btnAudio = null;
  }
}
