/*
 * Connects one row of a Buddha altar list to a BuddhaItem and a BuddhaAdapter. The constructor
 * maps 75 view slots, creates twenty PositionClickListener objects, each with its own source id,
 * and calls invalidateAll so the first pass binds everything. Setting the item or the adapter sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags and
 * clears them under the object lock. It then sets visibility from the item, and adds debounced
 * click listeners only on a full rebind. Every click returns through _internalCallbackOnClick,
 * which turns the source id into an action code for the adapter's clickUI.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.qifu.R;
import com.opensource.svgaplayer.SVGAImageView;

import animation2.BindingUtils;
import app.evlenix.generated.ResourceIds;
import app.evlenix.listener.PositionClickListener;

import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter;
import mmc.fortunetelling.pray.qifutai.widget.FireAnimView;
import mmc.fortunetelling.pray.qifutai.widget.SuperIncenseView;

import oms.mmc.centerservice.widget.SuperShapeFlowView;

/**
 * Implementing Callback2 lets each PositionClickListener call back into this binding with its
 * source id.
 */
public class LjPlugQfAdapterBuddhaBindingImpl extends LjPlugQfAdapterBuddhaBinding implements PositionClickListener.Callback2 {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 26 to 74 of the bindings array; the slots below 26 are not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers must agree with the indexes the second constructor reads, for example
        // vSIVScreen at 74 becomes the SVGAImageView argument bindings[74].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 26);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead1, 27);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead2, 28);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead3, 29);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead4, 30);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead5, 31);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaStool, 32);
        sViewsWithIds.put(R.id.vACIVLeftBuddha, 33);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLight, 34);
        sViewsWithIds.put(R.id.vFlLeftBuddhaStar, 35);
        sViewsWithIds.put(R.id.vAIvLeftBuddhaStar1, 36);
        sViewsWithIds.put(R.id.vAIvLeftBuddhaStar2, 37);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead1, 38);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead2, 39);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead3, 40);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead4, 41);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead5, 42);
        sViewsWithIds.put(R.id.vACIVRightBuddhaStool, 43);
        sViewsWithIds.put(R.id.vACIVRightBuddha, 44);
        sViewsWithIds.put(R.id.vFlRightBuddhaStar, 45);
        sViewsWithIds.put(R.id.vAIvRightBuddhaStar1, 46);
        sViewsWithIds.put(R.id.vAIvRightBuddhaStar2, 47);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead1, 48);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead2, 49);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead3, 50);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead4, 51);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead5, 52);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaStool, 53);
        sViewsWithIds.put(R.id.vACIVCenterBuddha, 54);
        sViewsWithIds.put(R.id.vFlCenterBuddhaStar, 55);
        sViewsWithIds.put(R.id.vAIvCenterBuddhaStar1, 56);
        sViewsWithIds.put(R.id.vAIvCenterBuddhaStar2, 57);
        sViewsWithIds.put(R.id.vAIvCenterBuddhaStar3, 58);
        sViewsWithIds.put(R.id.vYanAnimView, 59);
        sViewsWithIds.put(R.id.vYanAnimView1, 60);
        sViewsWithIds.put(R.id.vYanAnimView2, 61);
        sViewsWithIds.put(R.id.vIvDade, 62);
        sViewsWithIds.put(R.id.vACIVCbg, 63);
        sViewsWithIds.put(R.id.vSuperShapeFlowViewCbg, 64);
        sViewsWithIds.put(R.id.vACIVLamp, 65);
        sViewsWithIds.put(R.id.vSuperShapeFlowViewLamp, 66);
        sViewsWithIds.put(R.id.vAIvRightRes, 67);
        sViewsWithIds.put(R.id.vCLResTopLeft1, 68);
        sViewsWithIds.put(R.id.vAIvLeftRes1, 69);
        sViewsWithIds.put(R.id.vAIvLeftRes, 70);
        sViewsWithIds.put(R.id.vACIVGiftAnim1, 71);
        sViewsWithIds.put(R.id.vACIVGiftAnim2, 72);
        sViewsWithIds.put(R.id.vACIVGiftAnim3, 73);
        sViewsWithIds.put(R.id.vSIVScreen, 74);
    }

    /**
     * The callback fields are not numbered by source id: each one gets its id in the constructor,
     * so mCallback45 carries id 1 and mCallback70 carries id 20.
     */
    @Nullable
    public final View.OnClickListener mCallback45;
    @Nullable
    public final View.OnClickListener mCallback46;
    @Nullable
    public final View.OnClickListener mCallback47;
    @Nullable
    public final View.OnClickListener mCallback48;
    @Nullable
    public final View.OnClickListener mCallback49;
    @Nullable
    public final View.OnClickListener mCallback50;
    @Nullable
    public final View.OnClickListener mCallback51;
    @Nullable
    public final View.OnClickListener mCallback52;
    @Nullable
    public final View.OnClickListener mCallback53;
    @Nullable
    public final View.OnClickListener mCallback54;
    @Nullable
    public final View.OnClickListener mCallback55;
    @Nullable
    public final View.OnClickListener mCallback56;
    @Nullable
    public final View.OnClickListener mCallback58;
    @Nullable
    public final View.OnClickListener mCallback59;
    @Nullable
    public final View.OnClickListener mCallback60;
    @Nullable
    public final View.OnClickListener mCallback61;
    @Nullable
    public final View.OnClickListener mCallback62;
    @Nullable
    public final View.OnClickListener mCallback63;
    @Nullable
    public final View.OnClickListener mCallback67;
    @Nullable
    public final View.OnClickListener mCallback70;

    // bit 0x1: item, bit 0x2: adapter, bit 0x4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * 75 is the size of the bindings array, one more than the highest slot (74) in sViewsWithIds.
     */
    public LjPlugQfAdapterBuddhaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }

    /**
     * The array entries are cast in the order of the base class fields, so a slot whose view type
     * differs from its cast throws ClassCastException here.
     */
    public LjPlugQfAdapterBuddhaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[63], (AppCompatImageView) bindings[54], (AppCompatImageView) bindings[48], (AppCompatImageView) bindings[49], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[51], (AppCompatImageView) bindings[52], (AppCompatImageView) bindings[53], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[71], (AppCompatImageView) bindings[72], (AppCompatImageView) bindings[73], (AppCompatImageView) bindings[65], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[38], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[40], (AppCompatImageView) bindings[41], (AppCompatImageView) bindings[42], (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[56], (AppCompatImageView) bindings[57], (AppCompatImageView) bindings[58], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[70], (SvgaFixImageView) bindings[69], (AppCompatImageView) bindings[46], (AppCompatImageView) bindings[47], (AppCompatImageView) bindings[67], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[68], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[3], (FireAnimView) bindings[6], (FireAnimView) bindings[8], (FrameLayout) bindings[55], (FrameLayout) bindings[35], (FrameLayout) bindings[45], (ImageView) bindings[62], (SVGAImageView) bindings[12], (SVGAImageView) bindings[74], (SuperShapeFlowView) bindings[64], (SuperShapeFlowView) bindings[66], (android.view.View) bindings[11], (SuperIncenseView) bindings[59], (SuperIncenseView) bindings[60], (SuperIncenseView) bindings[61]);
        // These calls clear the tag on every view in slots 0 to 25, the slots not in
        // sViewsWithIds; setRootTag then ties this binding to the root view.
        this.clContent.setTag(null);
        this.giftAnim.setTag(null);
        this.item11.setTag(null);
        this.item12.setTag(null);
        this.itemDade.setTag(null);
        this.itemLeftDaXian.setTag(null);
        this.vACIVCake.setTag(null);
        this.vACIVCandleLeft.setTag(null);
        this.vACIVCandleRight.setTag(null);
        this.vACIVCup.setTag(null);
        this.vACIVFlowerLeft.setTag(null);
        this.vACIVFlowerRight.setTag(null);
        this.vACIVFood.setTag(null);
        this.vACIVFruit.setTag(null);
        this.vACIVLampCandle.setTag(null);
        this.vACIVLampLight.setTag(null);
        this.vACIVScreen.setTag(null);
        this.vACIVWish.setTag(null);
        this.vCLCenterBuddha.setTag(null);
        this.vCLResTopLeft.setTag(null);
        this.vCLResTopRight.setTag(null);
        this.vCLRightBuddha.setTag(null);
        this.vFireAnimViewCandleLeft.setTag(null);
        this.vFireAnimViewCandleRight.setTag(null);
        this.vSIVIncense.setTag(null);
        this.vViewIncense.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new PositionClickListener(this, 17);
        // The source ids 1 to 20 are each used exactly once. For example, mCallback54 carries id
        // 5, which _internalCallbackOnClick turns into clickUI(9).
        mCallback54 = new PositionClickListener(this, 5);
        mCallback70 = new PositionClickListener(this, 20);
        mCallback56 = new PositionClickListener(this, 6);
        mCallback63 = new PositionClickListener(this, 18);
        mCallback60 = new PositionClickListener(this, 15);
        mCallback49 = new PositionClickListener(this, 3);
        mCallback50 = new PositionClickListener(this, 4);
        mCallback61 = new PositionClickListener(this, 16);
        mCallback58 = new PositionClickListener(this, 13);
        mCallback45 = new PositionClickListener(this, 1);
        mCallback53 = new PositionClickListener(this, 9);
        mCallback46 = new PositionClickListener(this, 2);
        mCallback59 = new PositionClickListener(this, 14);
        mCallback55 = new PositionClickListener(this, 7);
        mCallback51 = new PositionClickListener(this, 11);
        mCallback67 = new PositionClickListener(this, 19);
        mCallback52 = new PositionClickListener(this, 10);
        mCallback48 = new PositionClickListener(this, 12);
        mCallback47 = new PositionClickListener(this, 8);

        // Without this call no listeners would be attached, because executeBindings adds them only
        // when bit 0x4 is set.
        invalidateAll();
    }

    /**
     * This assigns 4 instead of OR-ing it in, and this is enough: 4 passes both the 0x4 test and
     * the 0x5 test in executeBindings, so a full rebind also reads the item.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // This asks for executeBindings to run later; it does not update views straight away.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the adapter bit 0x2, is still set. It reads
     * under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown variable id. A value of the wrong type throws
     * ClassCastException when it is cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ResourceIds.item == variableId) {
            setItem((BuddhaAdapter.BuddhaItem) variable);
        } else if (ResourceIds.adapter == variableId) {
            setAdapter((BuddhaAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which the 0x5 mask in executeBindings picks up so the visibility of the item's
     * views is refreshed.
     */
    @Override
    public void setItem(@Nullable BuddhaAdapter.BuddhaItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.item);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which no test in executeBindings checks. Changing only the adapter updates no
     * views; the adapter is read when a click happens.
     */
    @Override
    public void setAdapter(@Nullable BuddhaAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.adapter);
        super.requestRebind();
    }

    /**
     * Always returns false: the super call passes 0 observed fields, so there is no field change
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing together under the lock means a setter that runs during
        // binding sets fresh bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the item is null, so a null item still passes through
        // the visibility calls with false and null image strings.
        boolean itemIsShowGiftAnim = false;
        String itemRightCandleImg = null;
        String itemLampImg = null;
        String itemLeftCandleImg = null;
        String itemLeftBuddhaImg = null;
        BuddhaAdapter.BuddhaItem item = mItem;

        // 0x5 combines the item bit and the full-rebind bit. Flags 0x1 or 0x4 read the item; flags
        // of only 0x2 skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.isShowGiftAnim()
                    itemIsShowGiftAnim = item.isShowGiftAnim();
                    // read item.rightCandleImg
                    itemRightCandleImg = item.getRightCandleImg();
                    // read item.lampImg
                    itemLampImg = item.getLampImg();
                    // read item.leftCandleImg
                    itemLeftCandleImg = item.getLeftCandleImg();
                    // read item.leftBuddhaImg
                    itemLeftBuddhaImg = item.getLeftBuddhaImg();
                }
        }
        // The same mask as above, so views are updated only when values were just read.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.visible(this.giftAnim, itemIsShowGiftAnim);
            // The same left image string decides both itemLeftDaXian and vCLRightBuddha, and
            // lampImg decides both lamp views just below.
            BindingUtils.visibleForTextEmpty(this.itemLeftDaXian, itemLeftBuddhaImg);
            BindingUtils.visibleForTextEmpty(this.vACIVLampCandle, itemLampImg);
            BindingUtils.visibleForTextEmpty(this.vACIVLampLight, itemLampImg);
            BindingUtils.visibleForTextEmpty(this.vCLRightBuddha, itemLeftBuddhaImg);
            BindingUtils.visibleForTextEmpty(this.vFireAnimViewCandleLeft, itemLeftCandleImg);
            BindingUtils.visibleForTextEmpty(this.vFireAnimViewCandleRight, itemRightCandleImg);
        }
        // The listeners are final fields that never change, so they are attached only on a full
        // rebind and not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtils.onClickWithDebouncing(this.item11, mCallback62);
            BindingUtils.onClickWithDebouncing(this.item12, mCallback63);
            BindingUtils.onClickWithDebouncing(this.itemDade, mCallback61);
            BindingUtils.onClickWithDebouncing(this.itemLeftDaXian, mCallback46);
            BindingUtils.onClickWithDebouncing(this.vACIVCake, mCallback48);
            BindingUtils.onClickWithDebouncing(this.vACIVCandleLeft, mCallback54);
            BindingUtils.onClickWithDebouncing(this.vACIVCandleRight, mCallback56);
            BindingUtils.onClickWithDebouncing(this.vACIVCup, mCallback59);
            BindingUtils.onClickWithDebouncing(this.vACIVFlowerLeft, mCallback55);
            BindingUtils.onClickWithDebouncing(this.vACIVFlowerRight, mCallback47);
            BindingUtils.onClickWithDebouncing(this.vACIVFood, mCallback51);
            BindingUtils.onClickWithDebouncing(this.vACIVFruit, mCallback58);
            BindingUtils.onClickWithDebouncing(this.vACIVScreen, mCallback45);
            BindingUtils.onClickWithDebouncing(this.vACIVWish, mCallback60);
            BindingUtils.onClickWithDebouncing(this.vCLCenterBuddha, mCallback50);
            BindingUtils.onClickWithDebouncing(this.vCLResTopLeft, mCallback70);
            BindingUtils.onClickWithDebouncing(this.vCLResTopRight, mCallback67);
            BindingUtils.onClickWithDebouncing(this.vCLRightBuddha, mCallback49);
            BindingUtils.onClickWithDebouncing(this.vSIVIncense, mCallback52);
            BindingUtils.onClickWithDebouncing(this.vViewIncense, mCallback53);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Several source ids share an action: ids 5 and 6 (left and right candle) both send 9, ids
        // 7 and 8 (left and right flower) send 1, and ids 9 and 10 (the two incense views) send 3.
        switch(sourceId) {
            // Id 1 comes from vACIVScreen. A null adapter drops the click, while a null item is
            // passed on as it is.
            case 1: {
                // localize variables for thread safety
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(7, item);
                }
                break;
            }
            // Id 2 comes from itemLeftDaXian and sends 101.
            case 2: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(101, item);
                }
                break;
            }
            // Id 3 comes from vCLRightBuddha and sends 102.
            case 3: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(102, item);
                }
                break;
            }
            // Id 4 comes from vCLCenterBuddha and sends 100.
            case 4: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(100, item);
                }
                break;
            }
            case 5: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(9, item);
                }
                break;
            }
            case 6: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(9, item);
                }
                break;
            }
            case 7: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(1, item);
                }
                break;
            }
            case 8: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(1, item);
                }
                break;
            }
            case 9: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(3, item);
                }
                break;
            }
            case 10: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(3, item);
                }
                break;
            }
            // Id 11 comes from vACIVFood and sends 10.
            case 11: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(10, item);
                }
                break;
            }
            // Id 12 comes from vACIVCake and sends 11.
            case 12: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(11, item);
                }
                break;
            }
            // Id 13 comes from vACIVFruit and sends 2.
            case 13: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(2, item);
                }
                break;
            }
            // Id 14 comes from vACIVCup and sends 5.
            case 14: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(5, item);
                }
                break;
            }
            // Id 15 comes from vACIVWish and sends 103.
            case 15: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(103, item);
                }
                break;
            }
            // Id 16 comes from itemDade and sends 108.
            case 16: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(108, item);
                }
                break;
            }
            // Id 17 comes from item11 and sends 104.
            case 17: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(104, item);
                }
                break;
            }
            // Id 18 comes from item12 and sends 105.
            case 18: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(105, item);
                }
                break;
            }
            // Id 19 comes from vCLResTopRight and sends 106.
            case 19: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(106, item);
                }
                break;
            }
            // Id 20 comes from vCLResTopLeft and sends 107.
            case 20: {
                BuddhaAdapter.BuddhaItem item = mItem;
                BuddhaAdapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.clickUI(107, item);
                }
                break;
            }
            // No listener is created with an id outside 1 to 20, so this branch only covers
            // unexpected ids.
            default:
                break;
        }
    }
}
