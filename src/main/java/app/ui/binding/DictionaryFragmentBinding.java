/*
 * Binds the views of the fragment_dictionary layout to final, non-null fields so callers reach
 * each child without their own id lookups. A binding is made either through inflate, which
 * inflates the layout and passes its root to bind, or through bind directly for a root inflated
 * elsewhere. bind looks up every required child id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name. Otherwise it calls the constructor once with
 * every view found. Two fields hold ShimmerLayout objects built from child views rather than the
 * views themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DictionaryFragmentBinding {
  /**
   * The root of the layout, cast to ConstraintLayout by bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkHeader;

  @NonNull
  public final ImageView defCopy;

  @NonNull
  public final ImageView defSpeak;

  @NonNull
  public final TextView definition;

  @NonNull
  public final MaterialCardView definitionCard;

  @NonNull
  public final RelativeLayout definitionLayout;

  @NonNull
  public final TextView example;

  @NonNull
  public final MaterialCardView exampleCard;

  @NonNull
  public final RelativeLayout exampleLayout;

  @NonNull
  public final RelativeLayout flagImg;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final ShapeableImageView imgMic;

  @NonNull
  public final ShapeableImageView imgSearch;

  @NonNull
  public final AppCompatSpinner language;

  @NonNull
  public final MaterialCardView languageCard;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ConstraintLayout mainOption;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final LinearLayout nativeAdTop;

  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final RecyclerView recyclerViewDef;

  @NonNull
  public final RecyclerView recyclerViewExp;

  @NonNull
  public final RecyclerView recyclerViewSyn;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerTop;

  /**
   * Holds what ShimmerLayout.bind returned for the child with id shimmerLoadingLayout, not that
   * child view; shimmerLoadingLayoutTop below is filled the same way.
   */
  @NonNull
  public final ShimmerLayout shimmerLoadingLayout;

  @NonNull
  public final ShimmerLayout shimmerLoadingLayoutTop;

  @NonNull
  public final TextView synonyms;

  @NonNull
  public final MaterialCardView synonymsCard;

  @NonNull
  public final RelativeLayout synonymsLayout;

  @NonNull
  public final AppCompatImageView textClearIconImg;

  @NonNull
  public final ImageView transFullscreen;

  @NonNull
  public final TextView translateTv;

  @NonNull
  public final TextView tvSpinner;

  public DictionaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkHeader, @NonNull ImageView defCopy, @NonNull ImageView defSpeak,
      @NonNull TextView definition, @NonNull MaterialCardView definitionCard,
      @NonNull RelativeLayout definitionLayout, @NonNull TextView example,
      @NonNull MaterialCardView exampleCard, @NonNull RelativeLayout exampleLayout,
      @NonNull RelativeLayout flagImg, @NonNull AppCompatImageView headImage,
      @NonNull ShapeableImageView imgMic, @NonNull ShapeableImageView imgSearch,
      @NonNull AppCompatSpinner language, @NonNull MaterialCardView languageCard,
      @NonNull LinearLayout main, @NonNull ConstraintLayout mainOption,
      @NonNull LinearLayout nativeAd, @NonNull LinearLayout nativeAdTop,
      @NonNull ProgressBar progressLeft, @NonNull RecyclerView recyclerViewDef,
      @NonNull RecyclerView recyclerViewExp, @NonNull RecyclerView recyclerViewSyn,
      @NonNull MaterialCardView resultCard, @NonNull AppCompatEditText search,
      @NonNull ImageView share, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerContainerTop, @NonNull ShimmerLayout shimmerLoadingLayout,
      @NonNull ShimmerLayout shimmerLoadingLayoutTop, @NonNull TextView synonyms,
      @NonNull MaterialCardView synonymsCard, @NonNull RelativeLayout synonymsLayout,
      @NonNull AppCompatImageView textClearIconImg, @NonNull ImageView transFullscreen,
      @NonNull TextView translateTv, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.bookmarkHeader = bookmarkHeader;
    this.defCopy = defCopy;
    this.defSpeak = defSpeak;
    this.definition = definition;
    this.definitionCard = definitionCard;
    this.definitionLayout = definitionLayout;
    this.example = example;
    this.exampleCard = exampleCard;
    this.exampleLayout = exampleLayout;
    this.flagImg = flagImg;
    this.headImage = headImage;
    this.imgMic = imgMic;
    this.imgSearch = imgSearch;
    this.language = language;
    this.languageCard = languageCard;
    this.main = main;
    this.mainOption = mainOption;
    this.nativeAd = nativeAd;
    this.nativeAdTop = nativeAdTop;
    this.progressLeft = progressLeft;
    this.recyclerViewDef = recyclerViewDef;
    this.recyclerViewExp = recyclerViewExp;
    this.recyclerViewSyn = recyclerViewSyn;
    this.resultCard = resultCard;
    this.search = search;
    this.share = share;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContainerTop = shimmerContainerTop;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.shimmerLoadingLayoutTop = shimmerLoadingLayoutTop;
    this.synonyms = synonyms;
    this.synonymsCard = synonymsCard;
    this.synonymsLayout = synonymsLayout;
    this.textClearIconImg = textClearIconImg;
    this.transFullscreen = transFullscreen;
    this.translateTv = translateTv;
    this.tvSpinner = tvSpinner;
  }

  /**
   * Returns the root that bind received, so it is the same view the inflate methods produced.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent is available to build layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent without adding it; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the freshly inflated layout makes bind throw here instead of
    // returning a partial binding.
    return bind(root);
  }

  /**
   * rootView must contain every required id among its descendants and must itself be a
   * ConstraintLayout; a missing child ends in NullPointerException, while a wrong root type shows
   * up only as ClassCastException at the final cast, after all lookups pass.
   */
  @NonNull
  public static DictionaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below with id still holding
    // the failing id; the block itself only ever ends by returning.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first one checked is
      // reported.
      id = R.id.bookmark_header;
      ImageView bookmarkHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHeader == null) {
        break missingId;
      }

      id = R.id.def_copy;
      ImageView defCopy = ViewBindings.findChildViewById(rootView, id);
      if (defCopy == null) {
        break missingId;
      }

      id = R.id.def_speak;
      ImageView defSpeak = ViewBindings.findChildViewById(rootView, id);
      if (defSpeak == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionCard;
      MaterialCardView definitionCard = ViewBindings.findChildViewById(rootView, id);
      if (definitionCard == null) {
        break missingId;
      }

      id = R.id.definition_layout;
      RelativeLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.exampleCard;
      MaterialCardView exampleCard = ViewBindings.findChildViewById(rootView, id);
      if (exampleCard == null) {
        break missingId;
      }

      id = R.id.example_layout;
      RelativeLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.flag_img;
      RelativeLayout flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.head_image;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.img_mic;
      ShapeableImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.img_search;
      ShapeableImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatSpinner language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageCard;
      MaterialCardView languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_option;
      ConstraintLayout mainOption = ViewBindings.findChildViewById(rootView, id);
      if (mainOption == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAdTop;
      LinearLayout nativeAdTop = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTop == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ProgressBar progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view_def;
      RecyclerView recyclerViewDef = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDef == null) {
        break missingId;
      }

      id = R.id.recycler_view_exp;
      RecyclerView recyclerViewExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExp == null) {
        break missingId;
      }

      id = R.id.recycler_view_syn;
      RecyclerView recyclerViewSyn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSyn == null) {
        break missingId;
      }

      id = R.id.resultCard;
      MaterialCardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // ShimmerFrameLayout children are used as found, unlike the shimmerLoadingLayout entries
      // below, which are passed on to ShimmerLayout.bind.
      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainerTop;
      ShimmerFrameLayout shimmerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerTop == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingLayout;
      // Fetched as a plain View because the field stores what ShimmerLayout.bind returns for it;
      // the null check comes first, so bind never receives null from this method.
      View viewshimmerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewshimmerLoadingLayout == null) {
        break missingId;
      }
      ShimmerLayout shimmerLoadingLayout = ShimmerLayout.bind(viewshimmerLoadingLayout);

      id = R.id.shimmerLoadingLayoutTop;
      // Same two-step lookup and conversion for the top loading placeholder view.
      View viewshimmerLoadingLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (viewshimmerLoadingLayoutTop == null) {
        break missingId;
      }
      ShimmerLayout shimmerLoadingLayoutTop = ShimmerLayout.bind(viewshimmerLoadingLayoutTop);

      id = R.id.synonyms;
      TextView synonyms = ViewBindings.findChildViewById(rootView, id);
      if (synonyms == null) {
        break missingId;
      }

      id = R.id.synonymsCard;
      MaterialCardView synonymsCard = ViewBindings.findChildViewById(rootView, id);
      if (synonymsCard == null) {
        break missingId;
      }

      id = R.id.synonyms_layout;
      RelativeLayout synonymsLayout = ViewBindings.findChildViewById(rootView, id);
      if (synonymsLayout == null) {
        break missingId;
      }

      id = R.id.textClearIconImg;
      AppCompatImageView textClearIconImg = ViewBindings.findChildViewById(rootView, id);
      if (textClearIconImg == null) {
        break missingId;
      }

      id = R.id.trans_fullscreen;
      ImageView transFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (transFullscreen == null) {
        break missingId;
      }

      id = R.id.translateTv;
      TextView translateTv = ViewBindings.findChildViewById(rootView, id);
      if (translateTv == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast is the first point where
      // rootView's own type is checked.
      return new DictionaryFragmentBinding((ConstraintLayout) rootView, bookmarkHeader, defCopy,
          defSpeak, definition, definitionCard, definitionLayout, example, exampleCard,
          exampleLayout, flagImg, headImage, imgMic, imgSearch, language, languageCard, main,
          mainOption, nativeAd, nativeAdTop, progressLeft, recyclerViewDef, recyclerViewExp,
          recyclerViewSyn, resultCard, search, share, shimmerContainer, shimmerContainerTop,
          shimmerLoadingLayout, shimmerLoadingLayoutTop, synonyms, synonymsCard, synonymsLayout,
          textClearIconImg, transFullscreen, translateTv, tvSpinner);
    }
    // Worked case: if bookmark_header and def_copy are found but def_speak is absent, the break at
    // the def_speak check leaves id as R.id.def_speak, so getResourceName yields a name of the
    // form package:id/def_speak.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a caller gets either a fully populated object or this
    // exception, whose message ends with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
