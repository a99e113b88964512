/*
 * One holder serves two layouts. Each constructor takes a different set of views and stores them
 * in sixteen shared final fields, and also in public fields named for that layout's ids. Where the
 * two layouts put different widget classes in the same slot, the shared field is typed View or
 * ViewGroup, so a caller must cast it for the layout it inflated. Layout-named fields that a
 * constructor does not set stay null; for example, txtAmount reads null on an instance built by
 * the second constructor.
 */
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

public final class PlayerBinding {


    /**
     * The first constructor stores the ParticlesView here, the second the LinearSeekbar.
     */
    @NonNull
    public final View seekBar;
    /**
     * Both constructors also store this object as progressBar.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView timeText;

    /**
     * Holds playPauseText in the first layout and the PlayPauseButton in the second.
     */
    @NonNull
    public final View playPauseButton;
    /**
     * Holds playerText in the first layout and the PlayerView in the second; the PlayerView has no
     * layout-named field.
     */
    @NonNull
    public final View playerView;
    /**
     * A text view in the first layout, the MaterialToolbar in the second.
     */
    @NonNull
    public final View bottomBar;
    @NonNull
    public final MaterialCardView topCard;
    @NonNull
    public final AppCompatImageView artworkImage;
    /**
     * A ShapeableImageView in the first layout, a LinearLayoutCompat in the second.
     */
    @NonNull
    public final View coverImage;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ViewGroup playerContainer;
    @NonNull
    public final MaterialCardView bottomCard;
    /**
     * A MaterialButton in the first layout, the AppBarLayout in the second.
     */
    @NonNull
    public final View playButton;
    /**
     * An image button in the first layout, the CoordinatorBlur root in the second.
     */
    @NonNull
    public final View closeButton;

    // The same views under their layouts' ids, as the screens read them; each constructor fills
    // its own layout's ones.
    public CoordinatorLayout root;
    /**
     * Set by both constructors, like root.
     */
    public CircularProgressIndicator progressBar;
    public AppCompatImageButton btnCopyRefID;
    public MaterialButton btnGoHome;
    public MaterialCardView btnViewShop;
    public MaterialCardView cardData;
    public ShapeableImageView imgCover;
    public AppCompatImageView imgVerify;
    public ConstraintLayout layParticles;
    /**
     * Set only by the first constructor, which also stores the same view in seekBar.
     */
    public ParticlesView particlesView;
    public MaterialTextView txtAmount;
    public MaterialTextView txtDate;
    public MaterialTextView txtProductName;
    public MaterialTextView txtRefID;
    public MaterialTextView txtSuccess;
    public MaterialTextView txtTanks;
    public AppBarLayout appbarLayout;
    public MaterialCardView btnBuy;
    public MaterialCardView btnPlay;
    public AppCompatImageView imgProductCover;
    public LinearLayoutCompat layBottom;
    public CoordinatorLayout layClick;
    public CoordinatorLayout layControl;
    public LinearSeekbar linearSeekbar;
    public PlayPauseButton playButtonView;
    public MaterialToolbar toolbar;
    public MaterialTextView txtDUration;
    public MaterialTextView txtPosition;
    public MaterialTextView txtTitle;

    /**
     * Fills every final field and the sixteen layout-named fields of this layout. The fields that
     * only the second constructor sets stay null.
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
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.coverImage = coverImage;
        this.artworkImage = artworkImage;
        this.playerContainer = playerContainer;
        // The ParticlesView doubles as seekBar, so code reading seekBar on this layout gets the
        // particles view, not a seek bar.
        this.seekBar = particlesView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.playPauseButton = playPauseText;
        this.playerView = playerText;
        this.bottomBar = bottomText;
        // Here root and rootLayout are the same object; in the second constructor they differ.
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
     * Fills every final field and fifteen layout-named fields. Those that only the first
     * constructor sets, including particlesView, stay null.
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
        // The CoordinatorBlur root goes into closeButton, while rootLayout below gets a separate
        // CoordinatorLayout argument.
        this.closeButton = root;
        this.playButton = topAppBarLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.artworkImage = artworkImage;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.playerContainer = playerContainer;
        this.seekBar = seekBar;
        this.playPauseButton = playPauseButton;
        this.playerView = playerView;
        this.progressIndicator = progressIndicator;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        // Assigning a CoordinatorBlur to the CoordinatorLayout-typed root compiles because
        // CoordinatorBlur is a CoordinatorLayout. Here root is a different object from rootLayout.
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
        this.progressBar = progressIndicator;
        this.toolbar = bottomBar;
        this.txtDUration = titleText;
        this.txtPosition = subtitleText;
        this.txtTitle = timeText;
    }


}
