/*
 * Holds references to the 75 views of the lj_plug_qf_adapter_buddha item layout and two bindable
 * variables: a BuddhaAdapter.BuddhaItem and the BuddhaAdapter it belongs to. A subclass passes the
 * views through the protected constructor in a fixed order and implements setItem and setAdapter,
 * while getItem and getAdapter return the stored values, or null until set. inflate creates the
 * layout with or without a parent, and bind attaches a binding to a view already inflated from
 * this layout.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.opensource.svgaplayer.SVGAImageView;
import animation2.BindingUtils;
import app.evlenix.generated.ResourceIds;
import app.evlenix.listener.PositionClickListener;
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter;
import mmc.fortunetelling.pray.qifutai.widget.FireAnimView;
import mmc.fortunetelling.pray.qifutai.widget.SuperIncenseView;
import oms.mmc.centerservice.widget.SuperShapeFlowView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

/**
 * Data binding base class for lj_plug_qf_adapter_buddha; LjPlugQfAdapterBuddhaBindingImpl fills the bound views.
 */
public abstract class LjPlugQfAdapterBuddhaBinding extends ViewDataBinding {
  /**
   * The fields, like the constructor parameters, are sorted by name, so a new view's place in both
   * lists follows from its id. Every view field is final and set once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout giftAnim;

  @NonNull
  public final ConstraintLayout item11;

  @NonNull
  public final ConstraintLayout item12;

  @NonNull
  public final ConstraintLayout itemDade;

  @NonNull
  public final ConstraintLayout itemLeftDaXian;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * From vACIVCake to vACIVWish, every field is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView vACIVCake;

  /**
   * By name, the two candle images pair with vFireAnimViewCandleLeft and vFireAnimViewCandleRight
   * further down. Each is a separate field, and nothing here links them.
   */
  @NonNull
  public final AppCompatImageView vACIVCandleLeft;

  @NonNull
  public final AppCompatImageView vACIVCandleRight;

  @NonNull
  public final AppCompatImageView vACIVCbg;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddha;

  /**
   * The center figure has five numbered head images. The left and right figures have the same
   * five-step sets, so code that walks the sets by index can use 1 to 5 for all three.
   */
  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead1;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead2;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead3;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead4;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead5;

  /**
   * The center stool; the left and right stools are separate fields further down with the same
   * naming.
   */
  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaStool;

  @NonNull
  public final AppCompatImageView vACIVCup;

  @NonNull
  public final AppCompatImageView vACIVFlowerLeft;

  @NonNull
  public final AppCompatImageView vACIVFlowerRight;

  @NonNull
  public final AppCompatImageView vACIVFood;

  @NonNull
  public final AppCompatImageView vACIVFruit;

  /**
   * Three numbered gift images. The giftAnim group declared above is a separate ConstraintLayout
   * field.
   */
  @NonNull
  public final AppCompatImageView vACIVGiftAnim1;

  @NonNull
  public final AppCompatImageView vACIVGiftAnim2;

  @NonNull
  public final AppCompatImageView vACIVGiftAnim3;

  /**
   * The lamp has three images (lamp, candle and light), besides vSuperShapeFlowViewLamp below.
   */
  @NonNull
  public final AppCompatImageView vACIVLamp;

  @NonNull
  public final AppCompatImageView vACIVLampCandle;

  @NonNull
  public final AppCompatImageView vACIVLampLight;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddha;

  /**
   * Only the left figure has a single light image next to its five head images. The center and
   * right figures have none, so shared code must not assume one.
   */
  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLight;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead1;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead2;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead3;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead4;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead5;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaStool;

  @NonNull
  public final AppCompatImageView vACIVRightBuddha;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead1;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead2;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead3;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead4;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead5;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaStool;

  /**
   * vACIVScreen is an image, while vSIVScreen below is an SVGA player; they are kept as separate
   * fields.
   */
  @NonNull
  public final AppCompatImageView vACIVScreen;

  @NonNull
  public final AppCompatImageView vACIVWish;

  /**
   * Star counts differ: the center figure has three star images, and the left and right figures
   * have two each. Each set matches a vFl…Star FrameLayout by name.
   */
  @NonNull
  public final AppCompatImageView vAIvCenterBuddhaStar1;

  @NonNull
  public final AppCompatImageView vAIvCenterBuddhaStar2;

  @NonNull
  public final AppCompatImageView vAIvCenterBuddhaStar3;

  @NonNull
  public final AppCompatImageView vAIvLeftBuddhaStar1;

  @NonNull
  public final AppCompatImageView vAIvLeftBuddhaStar2;

  /**
   * The left side has two res views of different types: vAIvLeftRes is an AppCompatImageView and
   * vAIvLeftRes1 a SvgaFixImageView. The right side has only vAIvRightRes.
   */
  @NonNull
  public final AppCompatImageView vAIvLeftRes;

  @NonNull
  public final SvgaFixImageView vAIvLeftRes1;

  @NonNull
  public final AppCompatImageView vAIvRightBuddhaStar1;

  @NonNull
  public final AppCompatImageView vAIvRightBuddhaStar2;

  @NonNull
  public final AppCompatImageView vAIvRightRes;

  /**
   * Figure containers exist for the center and right figures only; there is no vCLLeftBuddha
   * field.
   */
  @NonNull
  public final ConstraintLayout vCLCenterBuddha;

  /**
   * There are two top-left res groups, vCLResTopLeft and vCLResTopLeft1, against one top-right
   * group.
   */
  @NonNull
  public final ConstraintLayout vCLResTopLeft;

  @NonNull
  public final ConstraintLayout vCLResTopLeft1;

  @NonNull
  public final ConstraintLayout vCLResTopRight;

  @NonNull
  public final ConstraintLayout vCLRightBuddha;

  /**
   * FireAnimView, SuperIncenseView, SuperShapeFlowView and SvgaFixImageView are custom widget
   * types. This class only stores their references and calls nothing on them.
   */
  @NonNull
  public final FireAnimView vFireAnimViewCandleLeft;

  @NonNull
  public final FireAnimView vFireAnimViewCandleRight;

  /**
   * Three FrameLayout star groups, one per figure, named to match the vAIv…Star images.
   */
  @NonNull
  public final FrameLayout vFlCenterBuddhaStar;

  @NonNull
  public final FrameLayout vFlLeftBuddhaStar;

  @NonNull
  public final FrameLayout vFlRightBuddhaStar;

  /**
   * vIvDade is a plain ImageView rather than an AppCompatImageView, and its name pairs with the
   * itemDade group declared above.
   */
  @NonNull
  public final ImageView vIvDade;

  /**
   * Two SVGAImageView players, for incense and screen; SVGAImageView is the SVGAPlayer library's
   * view for playing SVGA animation files.
   */
  @NonNull
  public final SVGAImageView vSIVIncense;

  @NonNull
  public final SVGAImageView vSIVScreen;

  /**
   * Two SuperShapeFlowView fields, named after the vACIVCbg and vACIVLamp images.
   */
  @NonNull
  public final SuperShapeFlowView vSuperShapeFlowViewCbg;

  @NonNull
  public final SuperShapeFlowView vSuperShapeFlowViewLamp;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vViewIncense;

  /**
   * Three SuperIncenseView fields share one name, with the suffixes none, 1 and 2.
   */
  @NonNull
  public final SuperIncenseView vYanAnimView;

  @NonNull
  public final SuperIncenseView vYanAnimView1;

  @NonNull
  public final SuperIncenseView vYanAnimView2;

  /**
   * The item currently shown; set through setItem and null until then.
   */
  @Bindable
  protected BuddhaAdapter.BuddhaItem mItem;

  /**
   * The adapter the item belongs to; set through setAdapter and null until then.
   */
  @Bindable
  protected BuddhaAdapter mAdapter;

  /**
   * The subclass calls this with all 75 views in parameter order. Adding or removing a view means
   * changing the field, this list and the assignment below together. Many neighboring parameters
   * share a type, so a swapped pair still compiles.
   */
  protected LjPlugQfAdapterBuddhaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout giftAnim, ConstraintLayout item11, ConstraintLayout item12, ConstraintLayout itemDade, ConstraintLayout itemLeftDaXian, AppCompatImageView ivBg, AppCompatImageView vACIVCake, AppCompatImageView vACIVCandleLeft, AppCompatImageView vACIVCandleRight, AppCompatImageView vACIVCbg, AppCompatImageView vACIVCenterBuddha, AppCompatImageView vACIVCenterBuddhaLightHead1, AppCompatImageView vACIVCenterBuddhaLightHead2, AppCompatImageView vACIVCenterBuddhaLightHead3, AppCompatImageView vACIVCenterBuddhaLightHead4, AppCompatImageView vACIVCenterBuddhaLightHead5, AppCompatImageView vACIVCenterBuddhaStool, AppCompatImageView vACIVCup, AppCompatImageView vACIVFlowerLeft, AppCompatImageView vACIVFlowerRight, AppCompatImageView vACIVFood, AppCompatImageView vACIVFruit, AppCompatImageView vACIVGiftAnim1, AppCompatImageView vACIVGiftAnim2, AppCompatImageView vACIVGiftAnim3, AppCompatImageView vACIVLamp, AppCompatImageView vACIVLampCandle, AppCompatImageView vACIVLampLight, AppCompatImageView vACIVLeftBuddha, AppCompatImageView vACIVLeftBuddhaLight, AppCompatImageView vACIVLeftBuddhaLightHead1, AppCompatImageView vACIVLeftBuddhaLightHead2, AppCompatImageView vACIVLeftBuddhaLightHead3, AppCompatImageView vACIVLeftBuddhaLightHead4, AppCompatImageView vACIVLeftBuddhaLightHead5, AppCompatImageView vACIVLeftBuddhaStool, AppCompatImageView vACIVRightBuddha, AppCompatImageView vACIVRightBuddhaLightHead1, AppCompatImageView vACIVRightBuddhaLightHead2, AppCompatImageView vACIVRightBuddhaLightHead3, AppCompatImageView vACIVRightBuddhaLightHead4, AppCompatImageView vACIVRightBuddhaLightHead5, AppCompatImageView vACIVRightBuddhaStool, AppCompatImageView vACIVScreen, AppCompatImageView vACIVWish, AppCompatImageView vAIvCenterBuddhaStar1, AppCompatImageView vAIvCenterBuddhaStar2, AppCompatImageView vAIvCenterBuddhaStar3, AppCompatImageView vAIvLeftBuddhaStar1, AppCompatImageView vAIvLeftBuddhaStar2, AppCompatImageView vAIvLeftRes, SvgaFixImageView vAIvLeftRes1, AppCompatImageView vAIvRightBuddhaStar1, AppCompatImageView vAIvRightBuddhaStar2, AppCompatImageView vAIvRightRes, ConstraintLayout vCLCenterBuddha, ConstraintLayout vCLResTopLeft, ConstraintLayout vCLResTopLeft1, ConstraintLayout vCLResTopRight, ConstraintLayout vCLRightBuddha, FireAnimView vFireAnimViewCandleLeft, FireAnimView vFireAnimViewCandleRight, FrameLayout vFlCenterBuddhaStar, FrameLayout vFlLeftBuddhaStar, FrameLayout vFlRightBuddhaStar, ImageView vIvDade, SVGAImageView vSIVIncense, SVGAImageView vSIVScreen, SuperShapeFlowView vSuperShapeFlowViewCbg, SuperShapeFlowView vSuperShapeFlowViewLamp, android.view.View vViewIncense, SuperIncenseView vYanAnimView, SuperIncenseView vYanAnimView1, SuperIncenseView vYanAnimView2) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.giftAnim = giftAnim;
    this.item11 = item11;
    this.item12 = item12;
    this.itemDade = itemDade;
    this.itemLeftDaXian = itemLeftDaXian;
    this.ivBg = ivBg;
    this.vACIVCake = vACIVCake;
    this.vACIVCandleLeft = vACIVCandleLeft;
    this.vACIVCandleRight = vACIVCandleRight;
    this.vACIVCbg = vACIVCbg;
    this.vACIVCenterBuddha = vACIVCenterBuddha;
    this.vACIVCenterBuddhaLightHead1 = vACIVCenterBuddhaLightHead1;
    this.vACIVCenterBuddhaLightHead2 = vACIVCenterBuddhaLightHead2;
    this.vACIVCenterBuddhaLightHead3 = vACIVCenterBuddhaLightHead3;
    this.vACIVCenterBuddhaLightHead4 = vACIVCenterBuddhaLightHead4;
    this.vACIVCenterBuddhaLightHead5 = vACIVCenterBuddhaLightHead5;
    this.vACIVCenterBuddhaStool = vACIVCenterBuddhaStool;
    this.vACIVCup = vACIVCup;
    this.vACIVFlowerLeft = vACIVFlowerLeft;
    this.vACIVFlowerRight = vACIVFlowerRight;
    this.vACIVFood = vACIVFood;
    this.vACIVFruit = vACIVFruit;
    this.vACIVGiftAnim1 = vACIVGiftAnim1;
    this.vACIVGiftAnim2 = vACIVGiftAnim2;
    this.vACIVGiftAnim3 = vACIVGiftAnim3;
    this.vACIVLamp = vACIVLamp;
    this.vACIVLampCandle = vACIVLampCandle;
    this.vACIVLampLight = vACIVLampLight;
    this.vACIVLeftBuddha = vACIVLeftBuddha;
    this.vACIVLeftBuddhaLight = vACIVLeftBuddhaLight;
    this.vACIVLeftBuddhaLightHead1 = vACIVLeftBuddhaLightHead1;
    this.vACIVLeftBuddhaLightHead2 = vACIVLeftBuddhaLightHead2;
    this.vACIVLeftBuddhaLightHead3 = vACIVLeftBuddhaLightHead3;
    this.vACIVLeftBuddhaLightHead4 = vACIVLeftBuddhaLightHead4;
    this.vACIVLeftBuddhaLightHead5 = vACIVLeftBuddhaLightHead5;
    this.vACIVLeftBuddhaStool = vACIVLeftBuddhaStool;
    this.vACIVRightBuddha = vACIVRightBuddha;
    this.vACIVRightBuddhaLightHead1 = vACIVRightBuddhaLightHead1;
    this.vACIVRightBuddhaLightHead2 = vACIVRightBuddhaLightHead2;
    this.vACIVRightBuddhaLightHead3 = vACIVRightBuddhaLightHead3;
    this.vACIVRightBuddhaLightHead4 = vACIVRightBuddhaLightHead4;
    this.vACIVRightBuddhaLightHead5 = vACIVRightBuddhaLightHead5;
    this.vACIVRightBuddhaStool = vACIVRightBuddhaStool;
    this.vACIVScreen = vACIVScreen;
    this.vACIVWish = vACIVWish;
    this.vAIvCenterBuddhaStar1 = vAIvCenterBuddhaStar1;
    this.vAIvCenterBuddhaStar2 = vAIvCenterBuddhaStar2;
    this.vAIvCenterBuddhaStar3 = vAIvCenterBuddhaStar3;
    this.vAIvLeftBuddhaStar1 = vAIvLeftBuddhaStar1;
    this.vAIvLeftBuddhaStar2 = vAIvLeftBuddhaStar2;
    this.vAIvLeftRes = vAIvLeftRes;
    this.vAIvLeftRes1 = vAIvLeftRes1;
    this.vAIvRightBuddhaStar1 = vAIvRightBuddhaStar1;
    this.vAIvRightBuddhaStar2 = vAIvRightBuddhaStar2;
    this.vAIvRightRes = vAIvRightRes;
    this.vCLCenterBuddha = vCLCenterBuddha;
    this.vCLResTopLeft = vCLResTopLeft;
    this.vCLResTopLeft1 = vCLResTopLeft1;
    this.vCLResTopRight = vCLResTopRight;
    this.vCLRightBuddha = vCLRightBuddha;
    this.vFireAnimViewCandleLeft = vFireAnimViewCandleLeft;
    this.vFireAnimViewCandleRight = vFireAnimViewCandleRight;
    this.vFlCenterBuddhaStar = vFlCenterBuddhaStar;
    this.vFlLeftBuddhaStar = vFlLeftBuddhaStar;
    this.vFlRightBuddhaStar = vFlRightBuddhaStar;
    this.vIvDade = vIvDade;
    this.vSIVIncense = vSIVIncense;
    this.vSIVScreen = vSIVScreen;
    this.vSuperShapeFlowViewCbg = vSuperShapeFlowViewCbg;
    this.vSuperShapeFlowViewLamp = vSuperShapeFlowViewLamp;
    this.vViewIncense = vViewIncense;
    this.vYanAnimView = vYanAnimView;
    this.vYanAnimView1 = vYanAnimView1;
    this.vYanAnimView2 = vYanAnimView2;
  }

  /**
   * Abstract, so the subclass decides how a new item reaches the views; getItem returns what is
   * kept in mItem.
   */
  public abstract void setItem(@Nullable BuddhaAdapter.BuddhaItem item);

  @Nullable
  public BuddhaAdapter.BuddhaItem getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable BuddhaAdapter adapter);

  @Nullable
  public BuddhaAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, root supplies the layout params, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<LjPlugQfAdapterBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_adapter_buddha, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LjPlugQfAdapterBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_adapter_buddha, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout through the default component. The cast assumes
   * the binding made for lj_plug_qf_adapter_buddha is of this type.
   */
  public static LjPlugQfAdapterBuddhaBinding bind(@NonNull View view) {
    return (LjPlugQfAdapterBuddhaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lj_plug_qf_adapter_buddha);
  }
}
