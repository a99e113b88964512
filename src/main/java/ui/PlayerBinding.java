package ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.comp.LinearSeekbar;
import com.bradato.work.laptop313.comp.pb.PlayPauseButton;
import com.bradato.work.laptop313.comp.pv.ParticlesView;

import me.dratadex.fblur.rt.CoordinatorBlur;

/**
 * The view binding of two layouts: the payment result screen (first constructor) and the video
 * screen (second constructor). Each constructor fills the fields named after its layout's ids; the
 * other layout's fields stay null.
 */
public final class PlayerBinding {

    public CoordinatorLayout root;
    public CircularProgressIndicator progressBar;

    // activity_verify_payment
    public AppCompatImageButton btnCopyRefID;
    public MaterialButton btnGoHome;
    public MaterialCardView btnViewShop;
    public MaterialCardView cardData;
    public ShapeableImageView imgCover;
    public AppCompatImageView imgVerify;
    public ConstraintLayout layParticles;
    public ParticlesView particlesView;
    public MaterialTextView txtAmount;
    public MaterialTextView txtDate;
    public MaterialTextView txtProductName;
    public MaterialTextView txtRefID;
    public MaterialTextView txtSuccess;
    public MaterialTextView txtTanks;

    // activity_play_video
    public AppBarLayout appbarLayout;
    public MaterialCardView btnBuy;
    public MaterialCardView btnPlay;
    public AppCompatImageView imgProductCover;
    public LinearLayoutCompat layBottom;
    public CoordinatorLayout layClick;
    public CoordinatorLayout layControl;
    public LinearSeekbar linearSeekbar;
    public PlayPauseButton playButtonView;
    public PlayerView playerView;
    public MaterialToolbar toolbar;
    public MaterialTextView txtDUration;
    public MaterialTextView txtPosition;
    public MaterialTextView txtTitle;

    /**
     * In this form the views are those of the payment result screen, given in its ids' order.
     */
    public PlayerBinding(
            @NonNull
            CoordinatorLayout rootLayout,
            @NonNull
            AppCompatImageButton closeButton,
            @NonNull
            MaterialButton playButton,
            @NonNull
            MaterialCardView topCard,
            @NonNull
            MaterialCardView bottomCard,
            @NonNull
            ShapeableImageView coverImage,
            @NonNull
            AppCompatImageView artworkImage,
            @NonNull
            ConstraintLayout playerContainer,
            @NonNull
            ParticlesView particlesView,
            @NonNull
            CircularProgressIndicator progressIndicator,
            @NonNull
            MaterialTextView titleText,
            @NonNull
            MaterialTextView subtitleText,
            @NonNull
            MaterialTextView timeText,
            @NonNull
            MaterialTextView playPauseText,
            @NonNull
            MaterialTextView playerText,
            @NonNull
            MaterialTextView bottomText
    ) {
        this.root = rootLayout;
        this.btnCopyRefID = closeButton;
        this.btnGoHome = playButton;
        this.btnViewShop = topCard;
        this.cardData = bottomCard;
        this.imgCover = coverImage;
        this.imgVerify = artworkImage;
        this.layParticles = playerContainer;
        this.particlesView = particlesView;
        this.progressBar = progressIndicator;
        this.txtAmount = titleText;
        this.txtDate = subtitleText;
        this.txtProductName = timeText;
        this.txtRefID = playPauseText;
        this.txtSuccess = playerText;
        this.txtTanks = bottomText;
    }

    /**
     * In this form the views are those of the video screen, given in its ids' order.
     */
    public PlayerBinding(
            @NonNull
            CoordinatorBlur root,
            @NonNull
            AppBarLayout topAppBarLayout,
            @NonNull
            MaterialCardView topCard,
            @NonNull
            MaterialCardView bottomCard,
            @NonNull
            AppCompatImageView artworkImage,
            @NonNull
            LinearLayoutCompat coverImage,
            @NonNull
            CoordinatorLayout rootLayout,
            @NonNull
            CoordinatorLayout playerContainer,
            @NonNull
            LinearSeekbar seekBar,
            @NonNull
            PlayPauseButton playPauseButton,
            @NonNull
            PlayerView playerView,
            @NonNull
            CircularProgressIndicator progressIndicator,
            @NonNull
            MaterialToolbar bottomBar,
            @NonNull
            MaterialTextView titleText,
            @NonNull
            MaterialTextView subtitleText,
            @NonNull
            MaterialTextView timeText
    ) {
        this.root = root;
        this.appbarLayout = topAppBarLayout;
        this.btnBuy = topCard;
        this.btnPlay = bottomCard;
        this.imgProductCover = artworkImage;
        this.layBottom = coverImage;
        this.layClick = rootLayout;
        this.layControl = playerContainer;
        this.linearSeekbar = seekBar;
        this.playButtonView = playPauseButton;
        this.playerView = playerView;
        this.progressBar = progressIndicator;
        this.toolbar = bottomBar;
        this.txtDUration = titleText;
        this.txtPosition = subtitleText;
        this.txtTitle = timeText;
    }


}
