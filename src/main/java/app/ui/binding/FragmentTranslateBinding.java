/*
 * Gives typed access to the named views of the fragment_translate layout, so UI code need not look
 * each one up again. inflate builds the layout from XML and hands its root to bind. bind finds
 * each required child by id in a fixed order, wraps the two language cards and the three shimmer
 * loading views in their own binding classes, and passes everything to the constructor. bind
 * either returns a binding with every field set or throws at the first id it cannot find. Apart
 * from these final references, the object holds no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are set once in the constructor and never reassigned, so one instance stays tied to
 * the single root it was built from.
 */
public final class FragmentTranslateBinding {
  /**
   * This is the layout root returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final ShapeableImageView icClear;

  @NonNull
  public final ShapeableImageView imgCamera;

  @NonNull
  public final ShapeableImageView imgMic;

  @NonNull
  public final ShapeableImageView imgSpeak;

  @NonNull
  public final ImageView imgSwipe;

  @NonNull
  public final MaterialCardView inputLayout;

  /**
   * This holds a nested binding, not a View. LangCardBinding.bind builds it from the child with id
   * langCard1, and the card's own views are reached through it.
   */
  @NonNull
  public final LangCardBinding langCard1;

  /**
   * Built the same way as langCard1, from the child with id langCard2.
   */
  @NonNull
  public final LangCardBinding langCard2;

  @NonNull
  public final MaterialCardView languageCard;

  @NonNull
  public final MaterialCardView languageCard2;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final LinearLayout nativeAdBottom;

  @NonNull
  public final LinearLayout nativeAdTop;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerTop;

  /**
   * This holds a ShimmerLayout binding built from the view with id shimmerLoadingLayout, not the
   * view itself. The Bottom and Top fields below follow the same pattern.
   */
  @NonNull
  public final ShimmerLayout shimmerLoadingLayout;

  @NonNull
  public final ShimmerLayout shimmerLoadingLayoutBottom;

  @NonNull
  public final ShimmerLayout shimmerLoadingLayoutTop;

  /**
   * Typed only as View because bind looks it up with that type, so callers get no widget-specific
   * methods through this field.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextInputEditText textType;

  @NonNull
  public final ShapeableImageView tnsBookmark;

  @NonNull
  public final ShapeableImageView tnsCopy;

  @NonNull
  public final ShapeableImageView tnsFullscreen;

  @NonNull
  public final ShapeableImageView tnsShare;

  @NonNull
  public final ShapeableImageView tnsSpeak;

  @NonNull
  public final MaterialCardView translatedCard;

  /**
   * The constructor only stores what it is given and checks nothing; the non-null guarantees come
   * from bind. bind passes the arguments by position, so adding or moving a field means changing
   * both the parameter list and that call.
   */
  public FragmentTranslateBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton btnTranslate, @NonNull final ShapeableImageView icClear,
      @NonNull final ShapeableImageView imgCamera, @NonNull final ShapeableImageView imgMic,
      @NonNull final ShapeableImageView imgSpeak, @NonNull final ImageView imgSwipe,
      @NonNull final MaterialCardView inputLayout, @NonNull final LangCardBinding langCard1,
      @NonNull final LangCardBinding langCard2, @NonNull final MaterialCardView languageCard,
      @NonNull final MaterialCardView languageCard2, @NonNull final LinearLayout nativeAd,
      @NonNull final LinearLayout nativeAdBottom, @NonNull final LinearLayout nativeAdTop,
      @NonNull final ProgressBar progressCircular,
      @NonNull final ShimmerFrameLayout shimmerContainer,
      @NonNull final ShimmerFrameLayout shimmerContainerBottom,
      @NonNull final ShimmerFrameLayout shimmerContainerTop,
      @NonNull final ShimmerLayout shimmerLoadingLayout,
      @NonNull final ShimmerLayout shimmerLoadingLayoutBottom,
      @NonNull final ShimmerLayout shimmerLoadingLayoutTop, @NonNull final View tempView,
      @NonNull final TextView textResult, @NonNull final TextInputEditText textType,
      @NonNull final ShapeableImageView tnsBookmark, @NonNull final ShapeableImageView tnsCopy,
      @NonNull final ShapeableImageView tnsFullscreen, @NonNull final ShapeableImageView tnsShare,
      @NonNull final ShapeableImageView tnsSpeak,
      @NonNull final MaterialCardView translatedCard) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.icClear = icClear;
    this.imgCamera = imgCamera;
    this.imgMic = imgMic;
    this.imgSpeak = imgSpeak;
    this.imgSwipe = imgSwipe;
    this.inputLayout = inputLayout;
    this.langCard1 = langCard1;
    this.langCard2 = langCard2;
    this.languageCard = languageCard;
    this.languageCard2 = languageCard2;
    this.nativeAd = nativeAd;
    this.nativeAdBottom = nativeAdBottom;
    this.nativeAdTop = nativeAdTop;
    this.progressCircular = progressCircular;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContainerBottom = shimmerContainerBottom;
    this.shimmerContainerTop = shimmerContainerTop;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.shimmerLoadingLayoutBottom = shimmerLoadingLayoutBottom;
    this.shimmerLoadingLayoutTop = shimmerLoadingLayoutTop;
    this.tempView = tempView;
    this.textResult = textResult;
    this.textType = textType;
    this.tnsBookmark = tnsBookmark;
    this.tnsCopy = tnsCopy;
    this.tnsFullscreen = tnsFullscreen;
    this.tnsShare = tnsShare;
    this.tnsSpeak = tnsSpeak;
    this.translatedCard = translatedCard;
  }

  /**
   * Returns the view bind was given, typed as ConstraintLayout; every other view field lies
   * beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the addView call below
   * dereferences it. When attachToParent is false, parent may be null and only affects the layout
   * params.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false makes the inflater use parent only to create matching layout
    // params and return the inflated root itself. Attaching during inflation would return parent
    // instead, and bind would then search under the wrong view.
    final View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      // The root is attached after inflation, so it already carries layout params generated from
      // parent.
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first absent child. If both img_mic and tns_copy were missing, the
   * exception would name img_mic, because it is checked earlier. The final cast also requires
   * rootView to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentTranslateBinding bind(@NonNull final View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Each successful lookup falls through to the return at the end of the block, so only a break
    // can reach the throw after it.
    missingId: {
      id = R.id.btn_translate;
      // findChildViewById searches below rootView, so a match on the root's own id would not count
      // here.
      final MaterialButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.ic_clear;
      final ShapeableImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.img_camera;
      final ShapeableImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_mic;
      final ShapeableImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.img_speak;
      final ShapeableImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.img_swipe;
      final ImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      final MaterialCardView inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.langCard1;
      final View langCard1 = ViewBindings.findChildViewById(rootView, id);
      if (langCard1 == null) {
        break missingId;
      }
      // The null check above breaks out before this line, so LangCardBinding.bind is never handed
      // a missing langCard1.
      final LangCardBinding binding_langCard1 = LangCardBinding.bind(langCard1);

      id = R.id.langCard2;
      final View langCard2 = ViewBindings.findChildViewById(rootView, id);
      if (langCard2 == null) {
        break missingId;
      }
      final LangCardBinding binding_langCard2 = LangCardBinding.bind(langCard2);

      id = R.id.languageCard;
      final MaterialCardView languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.languageCard2;
      final MaterialCardView languageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (languageCard2 == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      final LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAdBottom;
      final LinearLayout nativeAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBottom == null) {
        break missingId;
      }

      id = R.id.nativeAdTop;
      final LinearLayout nativeAdTop = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTop == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      final ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      final ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainerBottom;
      final ShimmerFrameLayout shimmerContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerBottom == null) {
        break missingId;
      }

      id = R.id.shimmerContainerTop;
      final ShimmerFrameLayout shimmerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerTop == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingLayout;
      final View shimmerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingLayout == null) {
        break missingId;
      }
      // Only the binding built by ShimmerLayout.bind reaches the constructor; the raw View found
      // by id is not kept.
      final ShimmerLayout binding_shimmerLoadingLayout = ShimmerLayout.bind(shimmerLoadingLayout);

      id = R.id.shimmerLoadingLayoutBottom;
      final View shimmerLoadingLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingLayoutBottom == null) {
        break missingId;
      }
      final ShimmerLayout binding_shimmerLoadingLayoutBottom = ShimmerLayout.bind(shimmerLoadingLayoutBottom);

      id = R.id.shimmerLoadingLayoutTop;
      final View shimmerLoadingLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingLayoutTop == null) {
        break missingId;
      }
      final ShimmerLayout binding_shimmerLoadingLayoutTop = ShimmerLayout.bind(shimmerLoadingLayoutTop);

      id = R.id.tempView;
      final View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.text_result;
      final TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_type;
      final TextInputEditText textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tns_bookmark;
      final ShapeableImageView tnsBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tnsBookmark == null) {
        break missingId;
      }

      id = R.id.tns_copy;
      final ShapeableImageView tnsCopy = ViewBindings.findChildViewById(rootView, id);
      if (tnsCopy == null) {
        break missingId;
      }

      id = R.id.tns_fullscreen;
      final ShapeableImageView tnsFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tnsFullscreen == null) {
        break missingId;
      }

      id = R.id.tns_share;
      final ShapeableImageView tnsShare = ViewBindings.findChildViewById(rootView, id);
      if (tnsShare == null) {
        break missingId;
      }

      id = R.id.tns_speak;
      final ShapeableImageView tnsSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tnsSpeak == null) {
        break missingId;
      }

      id = R.id.translatedCard;
      final MaterialCardView translatedCard = ViewBindings.findChildViewById(rootView, id);
      if (translatedCard == null) {
        break missingId;
      }

      // Every looked-up view is non-null by this point, because each null broke out above. The
      // cast of rootView is the one step here that can still fail.
      return new FragmentTranslateBinding((ConstraintLayout) rootView, btnTranslate, icClear,
          imgCamera, imgMic, imgSpeak, imgSwipe, inputLayout, binding_langCard1, binding_langCard2,
          languageCard, languageCard2, nativeAd, nativeAdBottom, nativeAdTop, progressCircular,
          shimmerContainer, shimmerContainerBottom, shimmerContainerTop,
          binding_shimmerLoadingLayout, binding_shimmerLoadingLayoutBottom,
          binding_shimmerLoadingLayoutTop, tempView, textResult, textType, tnsBookmark, tnsCopy,
          tnsFullscreen, tnsShare, tnsSpeak, translatedCard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch is reported here at bind time instead of leaving a null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
