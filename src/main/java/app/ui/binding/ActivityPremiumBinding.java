/*
 * Binds the activity_premium layout into typed fields: a card, six images, six text views, a
 * button and a nested ConstraintLayout, fifteen children besides the root. bind resolves them one
 * by one and throws on the first that is absent, so callers either get every reference non-null or
 * an exception. inflate only creates the layout and forwards it. No included layouts are bound
 * here, so every field is the view found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPremiumBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names match the id names exactly, including the capitalized ones, since each is looked
   * up by the same-named R.id entry.
   */
  @NonNull
  public final MaterialCardView CvLifeTime;

  @NonNull
  public final ImageView ImageAddFree;

  @NonNull
  public final ImageView ImageCross;

  @NonNull
  public final ImageView ImageFree;

  @NonNull
  public final ImageView ImageNoLimits;

  @NonNull
  public final ImageView ImagePremium;

  @NonNull
  public final TextView TvBuyProVersion;

  @NonNull
  public final TextView TvPremiumUpgrade;

  @NonNull
  public final TextView TvTermsAndCondition;

  @NonNull
  public final MaterialButton btnRateNow;

  /**
   * A ConstraintLayout child, separate from rootView, which is the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRegularUpdate;

  @NonNull
  public final ImageView imageRegularUpdate;

  @NonNull
  public final TextView tvLifeTimePremium;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPurchasePrice;

  /**
   * Stores references only; nothing here checks for null, so constructing directly skips the
   * guarantees bind provides.
   */
  public ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView CvLifeTime, @NonNull ImageView ImageAddFree,
      @NonNull ImageView ImageCross, @NonNull ImageView ImageFree, @NonNull ImageView ImageNoLimits,
      @NonNull ImageView ImagePremium, @NonNull TextView TvBuyProVersion,
      @NonNull TextView TvPremiumUpgrade, @NonNull TextView TvTermsAndCondition,
      @NonNull MaterialButton btnRateNow, @NonNull ConstraintLayout clRegularUpdate,
      @NonNull ImageView imageRegularUpdate, @NonNull TextView tvLifeTimePremium,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPurchasePrice) {
    this.rootView = rootView;
    this.CvLifeTime = CvLifeTime;
    this.ImageAddFree = ImageAddFree;
    this.ImageCross = ImageCross;
    this.ImageFree = ImageFree;
    this.ImageNoLimits = ImageNoLimits;
    this.ImagePremium = ImagePremium;
    this.TvBuyProVersion = TvBuyProVersion;
    this.TvPremiumUpgrade = TvPremiumUpgrade;
    this.TvTermsAndCondition = TvTermsAndCondition;
    this.btnRateNow = btnRateNow;
    this.clRegularUpdate = clRegularUpdate;
    this.imageRegularUpdate = imageRegularUpdate;
    this.tvLifeTimePremium = tvLifeTimePremium;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchasePrice = tvPurchasePrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching the view and makes it return the layout's root
    // rather than parent; addView then attaches it when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below, and id then names the
    // lookup that failed.
    missingId: {
      // Lookups run in declaration order, so with CvLifeTime and tvPurchasePrice both missing,
      // only CvLifeTime is reported.
      id = R.id.CvLifeTime;
      MaterialCardView CvLifeTime = ViewBindings.findChildViewById(rootView, R.id.CvLifeTime);
      if (CvLifeTime == null) {
        break missingId;
      }

      id = R.id.ImageAddFree;
      ImageView ImageAddFree = ViewBindings.findChildViewById(rootView, R.id.ImageAddFree);
      if (ImageAddFree == null) {
        break missingId;
      }

      id = R.id.ImageCross;
      ImageView ImageCross = ViewBindings.findChildViewById(rootView, R.id.ImageCross);
      if (ImageCross == null) {
        break missingId;
      }

      id = R.id.ImageFree;
      ImageView ImageFree = ViewBindings.findChildViewById(rootView, R.id.ImageFree);
      if (ImageFree == null) {
        break missingId;
      }

      id = R.id.ImageNoLimits;
      ImageView ImageNoLimits = ViewBindings.findChildViewById(rootView, R.id.ImageNoLimits);
      if (ImageNoLimits == null) {
        break missingId;
      }

      // Each find is typed by its local variable; if the view under an id is of another class, the
      // assignment fails with ClassCastException rather than yielding null.
      id = R.id.ImagePremium;
      ImageView ImagePremium = ViewBindings.findChildViewById(rootView, R.id.ImagePremium);
      if (ImagePremium == null) {
        break missingId;
      }

      id = R.id.TvBuyProVersion;
      TextView TvBuyProVersion = ViewBindings.findChildViewById(rootView, R.id.TvBuyProVersion);
      if (TvBuyProVersion == null) {
        break missingId;
      }

      id = R.id.TvPremiumUpgrade;
      TextView TvPremiumUpgrade = ViewBindings.findChildViewById(rootView, R.id.TvPremiumUpgrade);
      if (TvPremiumUpgrade == null) {
        break missingId;
      }

      id = R.id.TvTermsAndCondition;
      TextView TvTermsAndCondition = ViewBindings.findChildViewById(rootView, R.id.TvTermsAndCondition);
      if (TvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      MaterialButton btnRateNow = ViewBindings.findChildViewById(rootView, R.id.btnRateNow);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.clRegularUpdate;
      ConstraintLayout clRegularUpdate = ViewBindings.findChildViewById(rootView, R.id.clRegularUpdate);
      if (clRegularUpdate == null) {
        break missingId;
      }

      id = R.id.imageRegularUpdate;
      ImageView imageRegularUpdate = ViewBindings.findChildViewById(rootView, R.id.imageRegularUpdate);
      if (imageRegularUpdate == null) {
        break missingId;
      }

      id = R.id.tvLifeTimePremium;
      TextView tvLifeTimePremium = ViewBindings.findChildViewById(rootView, R.id.tvLifeTimePremium);
      if (tvLifeTimePremium == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tvPrivacyPolicy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all fifteen views were found.
      id = R.id.tvPurchasePrice;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, R.id.tvPurchasePrice);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, CvLifeTime, ImageAddFree,
          ImageCross, ImageFree, ImageNoLimits, ImagePremium, TvBuyProVersion, TvPremiumUpgrade,
          TvTermsAndCondition, btnRateNow, clRegularUpdate, imageRegularUpdate, tvLifeTimePremium,
          tvPrivacyPolicy, tvPurchasePrice);
    }
    // Resolves the failing id to its resource name so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
