/*
 * Declares every view and included layout of the pray screen as final fields, filled once by the
 * constructor from the generated Impl for each layout folder. Included layouts appear as their own
 * binding types, so their children are reached through those bindings. Fields marked Nullable must
 * be checked before use.
 */
package lib.bible.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBitbibleBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;

/**
 * Binding of activity_pray (layout/ and layout-ldrtl/). bottomBarrier, buttonAI and
 * fieldOtherDeliveryGuide exist only in the left-to-right layout, so they are null in the other.
 */
public abstract class ActivityPrayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * An included banner layout; its views are reached through adView, not directly from this
   * binding.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView bgField;

  @NonNull
  public final ImageButton bgSliderThumb;

  @Nullable
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout btnPrayCheck;

  @NonNull
  public final ConstraintLayout btnPrayDelivery;

  /**
   * Typed only as View, so callers can rely only on View methods.
   */
  @NonNull
  public final View btnPraySkip;

  @NonNull
  public final AppCompatButton btnQuranSkip;

  /**
   * The included today-record bubble; its text is reached as bubbleTodayRecord.textTodayRecord.
   */
  @NonNull
  public final BubbleTodayRecordBinding bubbleTodayRecord;

  /**
   * In Kotlin, reach it as buttonAI?.setOnClickListener so the layout-ldrtl case is skipped
   * instead of throwing.
   */
  @Nullable
  public final ImageButton buttonAI;

  @NonNull
  public final FragmentContainerView containerPray;

  @NonNull
  public final ConstraintLayout emotionBtnCheck;

  @NonNull
  public final TextView emotionTextCheck;

  /**
   * Its text is reached as fieldOtherDeliveryGuide?.textOtherDeliveryGuide, since the whole
   * include can be null.
   */
  @Nullable
  public final LayoutOtherDeliveryGuideBinding fieldOtherDeliveryGuide;

  /**
   * Marked NonNull, so unlike the other-delivery guide this include exists in both layouts.
   */
  @NonNull
  public final LayoutRestrictBitbibleBannerBinding fieldRestrictMode;

  @NonNull
  public final Guideline guidePray;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imagePrayDelivery;

  @NonNull
  public final LinearLayout imagePrayGuide;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final ConstraintLayout layoutAllPrayData;

  /**
   * The slide-to-unlock track. Its sliderThumb here is a FrameLayout, unlike the TextView thumb in
   * MainNavigatorBinding.
   */
  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final LottieAnimationView lottieBtnCheck;

  @NonNull
  public final LottieAnimationView lottieBtnCheckOnlyEmotion;

  @NonNull
  public final ImageView ropeQuran;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textDeliveryTitle;

  @NonNull
  public final TextView textPrayDelivery;

  @NonNull
  public final TextView txtBtnCheck;

  /**
   * Arguments are positional, in alphabetical field order. adLayout, btnPrayCheck, btnPrayDelivery
   * and layoutAllPrayData are all ConstraintLayouts, so swapping two of them compiles but binds
   * the wrong view.
   */
  public ActivityPrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, ImageView bgField,
      ImageButton bgSliderThumb, Barrier bottomBarrier, ConstraintLayout btnPrayCheck,
      ConstraintLayout btnPrayDelivery, View btnPraySkip, AppCompatButton btnQuranSkip,
      BubbleTodayRecordBinding bubbleTodayRecord, ImageButton buttonAI,
      FragmentContainerView containerPray, ConstraintLayout emotionBtnCheck,
      TextView emotionTextCheck, LayoutOtherDeliveryGuideBinding fieldOtherDeliveryGuide,
      LayoutRestrictBitbibleBannerBinding fieldRestrictMode, Guideline guidePray,
      ImageView iconPrayDelivery, ImageView imagePrayDelivery, LinearLayout imagePrayGuide,
      ImageView imgBtnCheck, ImageView imgSliderThumb, ConstraintLayout layoutAllPrayData,
      SlideLayout layoutSlider, LottieAnimationView lottieBtnCheck,
      LottieAnimationView lottieBtnCheckOnlyEmotion, ImageView ropeQuran, FrameLayout sliderThumb,
      TextView textDeliveryTitle, TextView textPrayDelivery, TextView txtBtnCheck) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the Impl tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.bgField = bgField;
    this.bgSliderThumb = bgSliderThumb;
    this.bottomBarrier = bottomBarrier;
    this.btnPrayCheck = btnPrayCheck;
    this.btnPrayDelivery = btnPrayDelivery;
    this.btnPraySkip = btnPraySkip;
    this.btnQuranSkip = btnQuranSkip;
    this.bubbleTodayRecord = bubbleTodayRecord;
    this.buttonAI = buttonAI;
    this.containerPray = containerPray;
    this.emotionBtnCheck = emotionBtnCheck;
    this.emotionTextCheck = emotionTextCheck;
    this.fieldOtherDeliveryGuide = fieldOtherDeliveryGuide;
    this.fieldRestrictMode = fieldRestrictMode;
    this.guidePray = guidePray;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imagePrayDelivery = imagePrayDelivery;
    this.imagePrayGuide = imagePrayGuide;
    this.imgBtnCheck = imgBtnCheck;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutAllPrayData = layoutAllPrayData;
    this.layoutSlider = layoutSlider;
    this.lottieBtnCheck = lottieBtnCheck;
    this.lottieBtnCheckOnlyEmotion = lottieBtnCheckOnlyEmotion;
    this.ropeQuran = ropeQuran;
    this.sliderThumb = sliderThumb;
    this.textDeliveryTitle = textDeliveryTitle;
    this.textPrayDelivery = textPrayDelivery;
    this.txtBtnCheck = txtBtnCheck;
  }
}
