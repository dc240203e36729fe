/*
 * Shows the details of one education item. The item id comes from the launching intent and is
 * stored on the presenter. The presenter then answers through showEducation or showNoAccess. In
 * showEducation, each optional field (download link, audio, video, banner, sticker) either gets a
 * click action or has its view hidden when it is null or empty. Clicks start the video or audio
 * player with the URL as an extra, or hand the download link to the system with ACTION_VIEW. The
 * sticker overlay shares the stickerShown flag with onBackPressed, so a back press closes the
 * overlay before it closes the screen.
 */
package ir.norlazo.ui.activity.educationDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.education.GetEducationDetails.EducationDetailsResponse;
import ir.norlazo.ui.activity.player.AudioPlayerActivity;
import ir.norlazo.ui.activity.videoPlayer.VideoPlayerActivity;
import ir.norlazo.ui.base.BaseActivity;

public class EducationDetailsActivity extends BaseActivity<EducationDetailsPresenter,EducationDetailsView> implements EducationDetailsView {

    @BindView(R.id.txtHeader)
    TextView txtHeader;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtInformation)
    TextView txtInformation;

    @BindView(R.id.txtNoAccess)
    TextView txtNoAccess;

    @BindView(R.id.imgHeader)
    ImageView imgHeader;

    @BindView(R.id.imgSticker)
    ImageButton imgSticker;

    @BindView(R.id.imgStickerFullSize)
    ImageView imgStickerFullSize;

    @BindView(R.id.layoutSticker)
    LinearLayout layoutSticker;

    @BindView(R.id.layoutNoAccess)
    LinearLayout layoutNoAccess;

    @BindView(R.id.btnDownload)
    ImageButton btnDownload;

    @BindView(R.id.btnVideo)
    ImageButton btnVideo;

    @BindView(R.id.btnAudio)
    ImageButton btnAudio;

    // true while the full-size sticker overlay is visible
    private boolean stickerShown = false;

    /**
     * Passes the item's video URL, which showEducation has already checked is non-empty, to the
     * video player.
     */
    private void onVideoClicked(EducationDetailsResponse education, View view){
        openVideoPlayer(education.getVideo());
    }

    /**
     * Shows the full-size sticker layout and sets the flag, so the next back press closes the
     * overlay instead of the activity.
     */
    private void showSticker(View view){
        layoutSticker.setVisibility(View.VISIBLE);
        stickerShown = true;
    }

    private void onAudioClicked(EducationDetailsResponse education, View view){
        openAudioPlayer(education.getVoice());
    }

    /**
     * The id is copied only when the extra exists; otherwise the presenter keeps its empty
     * default, and loadEducation stops before sending any request.
     */
    private void readEducationId(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_EDUCATION_ID")){
            presenter.educationId = intent.getStringExtra("INTENT_KEY_EDUCATION_ID");
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showEducation(EducationDetailsResponse education) {
        txtHeader.setText(education.getEducationTypeName());
        txtTitle.setText(education.getEducationName());

        // Html.FROM_HTML_MODE_COMPACT is available only from API 24 (N), so older devices use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtInformation.setText(Html.fromHtml(education.getMessage(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtInformation.setText(Html.fromHtml(education.getMessage()));
        }

        // The same rule applies to each link: null or zero length hides the button, and anything
        // else gets a listener that captures this response. For example, a voice value of "" hides
        // btnAudio.
        if (education.getDownloadLink() != null && education.getDownloadLink().length() > 0){
            btnDownload.setOnClickListener(v -> onDownloadClicked(education,v));
        } else btnDownload.setVisibility(View.GONE);

        if (education.getVoice() != null && education.getVoice().length() > 0){
            btnAudio.setOnClickListener(v -> onAudioClicked(education,v));
        } else btnAudio.setVisibility(View.GONE);

        if (education.getVideo() != null && education.getVideo().length() > 0){
            btnVideo.setOnClickListener(v -> onVideoClicked(education,v));
        } else btnVideo.setVisibility(View.GONE);

        // Any exception thrown while starting the image loads is only printed, so the title, text
        // and buttons set above stay on screen.
        try {
            if (education.getImageBaner() != null && education.getImageBaner().length() > 0) {
                Glide.with(this).load(education.getImageBaner()).into(imgHeader);
            } else {
                imgHeader.setVisibility(View.GONE);
            }

            // The full-size image is loaded in advance, so tapping the small sticker button only
            // needs to make layoutSticker visible.
            if (education.getSticker() != null && education.getSticker().length() > 0) {
                Glide.with(this).load(education.getSticker()).into(imgStickerFullSize);
                imgSticker.setOnClickListener(v -> showSticker(v));
            } else {
                imgSticker.setVisibility(View.GONE);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void showNoAccess(String description) {
        layoutNoAccess.setVisibility(View.VISIBLE);
        txtNoAccess.setText(description);
    }

    private void onDownloadClicked(EducationDetailsResponse education,View v) {
        openLink(education.getDownloadLink());
    }

    private void openVideoPlayer(String videoUrl) {
        Intent intent = new Intent(this,VideoPlayerActivity.class);
        intent.putExtra("INTENT_KEY_VIDEO_URL",videoUrl);
        startActivity(intent);
    }

    private void openAudioPlayer(String audioUrl) {
        Intent intent = new Intent(this,AudioPlayerActivity.class);
        intent.putExtra("INTENT_KEY_AUDIO_URL",audioUrl);
        startActivity(intent);
    }

    /**
     * ACTION_VIEW lets the system choose an app for the URI. If no app can handle it,
     * startActivity throws, and the exception is printed instead of crashing the screen.
     */
    private void openLink(String link) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(link));
            startActivity(i);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides a visible sticker overlay; only when no overlay is shown does it fall
        // through to the default behaviour.
        if (stickerShown) {
            layoutSticker.setVisibility(View.GONE);
            stickerShown = false;
        }else  super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_details);
        initActionBar(getString(R.string.toolbar_title_education),true);
        // The id read here is what loadEducation sends when the presenter's attachView runs.
        readEducationId(getIntent());
    }
}
