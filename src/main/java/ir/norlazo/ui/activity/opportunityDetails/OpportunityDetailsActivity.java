/*
 * Shows a single opportunity: its id comes from the launching Intent and is handed to the
 * presenter, which loads the details and calls showOpportunity. That method fills the title and
 * HTML text, and shows the download, video, banner and sticker controls only when their values are
 * non-empty. Tapping the sticker thumbnail reveals a full-size overlay, which Back closes before
 * leaving the screen. The download button opens an external viewer and the video button starts
 * VideoPlayerActivity.
 */
package ir.norlazo.ui.activity.opportunityDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.education.OpportunityDetailsUseCase;
import ir.norlazo.ui.activity.videoPlayer.VideoPlayerActivity;
import ir.norlazo.ui.base.BaseActivity;

public class OpportunityDetailsActivity
        extends BaseActivity<OpportunityDetailsPresenter, OpportunityDetailsView>
        implements OpportunityDetailsView {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtInformation)
    TextView txtInformation;

    @BindView(R.id.imgHeader)
    ImageView imgHeader;

    @BindView(R.id.imgSticker)
    ImageView imgSticker;

    @BindView(R.id.imgStickerFullSize)
    ImageView imgStickerFullSize;

    @BindView(R.id.layoutSticker)
    LinearLayout layoutSticker;

    @BindView(R.id.btnDownload)
    Button btnDownload;

    @BindView(R.id.btnVideo)
    Button btnVideo;

    /**
     * True while the full-size sticker overlay is visible; onBackPressed reads it to decide
     * whether Back only hides the overlay.
     */
    private boolean stickerVisible = false;

    private void showSticker(View view) {
        layoutSticker.setVisibility(View.VISIBLE);
        stickerVisible = true;
    }

    private void onVideoClick(
            OpportunityDetailsUseCase.OpportunityDetailsResponse response, View view) {
        openVideoPlayer(response.getVideo());
    }

    private void openVideoPlayer(String videoUrl) {

        Intent videoPlayerActivity =
                new Intent(OpportunityDetailsActivity.this, VideoPlayerActivity.class);
        // The extra key is a literal string, so the receiving activity has to read the same
        // spelling.
        videoPlayerActivity.putExtra("INTENT_KEY_VIDEO_URL", videoUrl);
        startActivity(videoPlayerActivity);
    }

    private void onDownloadClick(
            OpportunityDetailsUseCase.OpportunityDetailsResponse response, View view) {

        openLink(response.getDownloadLink());
    }

    private void openLink(String link) {
        // Uri.parse rejects a null link and startActivity throws when no app handles the URI; both
        // are caught and printed, so the tap then does nothing.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browserIntent);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void readOpportunityId(Intent intent) {
        // Without the extra, opportunityId keeps its empty default; loadOpportunity sends whatever
        // value it holds at request time.
        if (intent.hasExtra("INTENT_KEY_OPPORTUNITY_ID")) {

            presenter.opportunityId =
                    intent.getStringExtra("INTENT_KEY_OPPORTUNITY_ID");
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showOpportunity(
            OpportunityDetailsUseCase.OpportunityDetailsResponse opportunity) {

        initActionBar(opportunity.getTitle(), true);

        txtTitle.setText(opportunity.getTitle());
        // The flagged fromHtml overload exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtInformation.setText(
                    Html.fromHtml(opportunity.getMessage(),
                            Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtInformation.setText(Html.fromHtml(opportunity.getMessage()));
        }

        // A null or empty link hides the button entirely, so there is never a download button
        // without a target.
        if (opportunity.getDownloadLink() != null && opportunity.getDownloadLink().length() > 0) {
            btnDownload.setText(opportunity.getTitleButtonDownload());
            btnDownload.setOnClickListener(v -> onDownloadClick(opportunity, v));
        } else {
            btnDownload.setVisibility(View.GONE);
        }

        // An exception in any step below is printed and the steps after it are skipped, leaving
        // those views as the layout defines them.
        try {
            if (opportunity.getVideo() != null && opportunity.getVideo().length() > 0) {
                btnVideo.setOnClickListener(v -> onVideoClick(opportunity, v));
            } else {
                btnVideo.setVisibility(View.GONE);
            }

            if (opportunity.getImageBaner() != null && opportunity.getImageBaner().length() > 0) {
                // Glide loads the image in the background and sets it on imgHeader when it is
                // ready.
                Glide.with(OpportunityDetailsActivity.this).load(opportunity.getImageBaner())
                        .into(imgHeader);
            } else {
                imgHeader.setVisibility(View.GONE);
            }

            if (opportunity.getSticker() != null && opportunity.getSticker().length() > 0) {
                // The full-size image is loaded up front into the hidden overlay, so tapping the
                // thumbnail only has to make it visible.
                Glide.with(OpportunityDetailsActivity.this).load(opportunity.getSticker())
                        .into(imgStickerFullSize);
                imgSticker.setOnClickListener(v -> showSticker(v));
            } else {
                imgSticker.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes the full-size sticker before leaving the screen
        if (stickerVisible) {
            layoutSticker.setVisibility(View.GONE);
            stickerVisible = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opportunity_details);
        readOpportunityId(getIntent());
    }
}
