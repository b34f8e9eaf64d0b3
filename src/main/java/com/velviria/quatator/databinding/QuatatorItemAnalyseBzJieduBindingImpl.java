/*
 * Binds one analysis item layout to three kinds of input. An AnalyseMingGeVm turns the data into
 * per-index text, visibility flags and icon strings. An AnalyseMingGeData bean supplies nested
 * titles and lists, and two MultiTypeAdapter instances drive the layout's two RecyclerViews. The
 * constructor maps 103 view slots from the inflated root, clears their tags and forces a full
 * first bind. Each setter stores its variable, raises one bit in mDirtyFlags and asks for a
 * rebind; executeBindings then takes and clears those bits under the lock and rewrites only the
 * view groups whose mask overlaps them.
 */
package com.velviria.quatator.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.MgBaZiMingGeShiShen;
import com.velviria.quatator.bean.MgBuQuanFangAn;
import com.velviria.quatator.bean.MgContent;
import com.velviria.quatator.bean.MgGanZhiGuanXi;
import com.velviria.quatator.bean.MgMingCiShiYi;
import com.velviria.quatator.bean.MgShiShenXingContent;
import com.velviria.quatator.bean.MgShiYi;
import com.velviria.quatator.bean.MgXiYongShenPart;
import com.velviria.quatator.bean.MingPanJieDu;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;

/**
 * Concrete binding whose superclass holds the id-only views and the views at slots 0, 15 and 88.
 * This class adds one final field for each remaining bound view, plus the dirty-bit logic that
 * decides which of them to rewrite on each pass.
 */
public class QuatatorItemAnalyseBzJieduBindingImpl extends QuatatorItemAnalyseBzJieduBinding {

    /**
     * Null because the layout has no included layouts to map; mapBindings receives it as is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs a field but has no bound expression to the fixed slot where
     * mapBindings places that view. The constructor reads slots 93 to 102 from the array to hand
     * these views to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block, so every instance shares the same id-to-slot table. A
        // new id-only view needs both an entry here and a slot below the 103 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 93 to 102 continue past the highest bound slot, 92, so a view holding bound
        // expressions and an id-only view never share a slot.
        sViewsWithIds.put(R.id.vFlBzOne1, 93);
        sViewsWithIds.put(R.id.vTvBzTwo1, 94);
        sViewsWithIds.put(R.id.vTvBzThree1, 95);
        sViewsWithIds.put(R.id.vRArcView, 96);
        sViewsWithIds.put(R.id.fl_gzgx_shishen1, 97);
        sViewsWithIds.put(R.id.tv_gzgx_tg, 98);
        sViewsWithIds.put(R.id.tv_gzgx_dz, 99);
        sViewsWithIds.put(R.id.fl_bzmg_shishen1, 100);
        sViewsWithIds.put(R.id.tv_bzmg_tg, 101);
        sViewsWithIds.put(R.id.tv_bzmg_dz, 102);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN field holds the view cast from slot N of the bindings array. The number is
     * that slot index and nothing more; the gaps at 0, 15 and 88 are views the superclass holds.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Slots 16 to 18 are AppCompatTextView rather than plain TextView. The constructor casts with
     * these exact types, so changing a view's class in the layout means changing both the field
     * type and the cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * The image views at slots 19, 21, 23, 25 and 27 receive icon strings through
     * BindingAdapters.imageUrl. Each is paired with the text view one slot higher, which shows the
     * matching description.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView19;
    /**
     * One of three ConstraintLayout containers, at slots 2, 38 and 63. executeBindings passes each
     * of them to BindingAdapters.round with 8.0F, and only when the invalidate-all bit is set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView30;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.widget.TextView mboundView32;
    @NonNull
    public final android.widget.TextView mboundView33;
    @NonNull
    public final android.widget.TextView mboundView34;
    @NonNull
    public final android.widget.TextView mboundView35;
    /**
     * Receives buQuanFangAnAdapter together with the content list from data's
     * getMingPanJieDu().getBuQuanFangAn(). It is rebound whenever bit 0x2, 0x4 or the invalidate
     * bit is pending.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView36;
    @NonNull
    public final android.widget.TextView mboundView37;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView38;
    @NonNull
    public final android.widget.TextView mboundView39;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView40;
    @NonNull
    public final android.widget.TextView mboundView41;
    @NonNull
    public final android.widget.TextView mboundView42;
    @NonNull
    public final android.widget.TextView mboundView43;
    @NonNull
    public final android.widget.TextView mboundView44;
    @NonNull
    public final android.widget.TextView mboundView45;
    @NonNull
    public final android.widget.TextView mboundView46;
    @NonNull
    public final android.widget.TextView mboundView47;
    @NonNull
    public final android.widget.TextView mboundView48;
    @NonNull
    public final android.widget.TextView mboundView49;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView50;
    @NonNull
    public final android.widget.TextView mboundView51;
    @NonNull
    public final android.widget.TextView mboundView52;
    @NonNull
    public final android.widget.TextView mboundView53;
    @NonNull
    public final android.widget.TextView mboundView54;
    @NonNull
    public final android.widget.TextView mboundView55;
    @NonNull
    public final android.widget.TextView mboundView56;
    @NonNull
    public final android.widget.TextView mboundView57;
    @NonNull
    public final android.widget.TextView mboundView58;
    @NonNull
    public final android.widget.TextView mboundView59;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView60;
    @NonNull
    public final android.widget.TextView mboundView61;
    @NonNull
    public final android.widget.TextView mboundView62;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView63;
    @NonNull
    public final android.widget.TextView mboundView64;
    /**
     * The image views at slots 65, 67, 69 and 71 are shown or hidden by vm.shiShenMark for indices
     * 0 to 3. Each follows the text view that carries vm.getShiShen for the same index.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView65;
    @NonNull
    public final android.widget.TextView mboundView66;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView67;
    @NonNull
    public final android.widget.TextView mboundView68;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView69;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView70;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView71;
    @NonNull
    public final android.widget.TextView mboundView72;
    @NonNull
    public final android.widget.TextView mboundView73;
    @NonNull
    public final android.widget.TextView mboundView74;
    @NonNull
    public final android.widget.TextView mboundView75;
    @NonNull
    public final android.widget.TextView mboundView76;
    @NonNull
    public final android.widget.TextView mboundView77;
    @NonNull
    public final android.widget.TextView mboundView78;
    @NonNull
    public final android.widget.TextView mboundView79;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView80;
    @NonNull
    public final android.widget.TextView mboundView81;
    @NonNull
    public final android.widget.TextView mboundView82;
    @NonNull
    public final android.widget.TextView mboundView83;
    @NonNull
    public final android.widget.TextView mboundView84;
    @NonNull
    public final android.widget.TextView mboundView85;
    @NonNull
    public final android.widget.TextView mboundView86;
    @NonNull
    public final android.widget.TextView mboundView87;
    /**
     * Slots 89, 90 and 91 show vm.getZhiShen for indices 1, 2 and 3. Index 0 goes to the
     * superclass field tvBzmgZs instead.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView89;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView90;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView91;
    /**
     * The second list, fed by shiShenAdapter and the ShiShenXingContentList of data's
     * getBaZiMingGeShiShen(). It is also the only view given an item animator, set to null on full
     * invalidation.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView92;

    /**
     * Inflation-side entry. mapBindings walks the root once and fills a 103-slot array, indices 0
     * to 102, which matches the highest slot in sViewsWithIds. It then hands the array to the
     * constructor below.
     */
    public QuatatorItemAnalyseBzJieduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared view type, so a layout whose view at a slot has another
     * class fails here with ClassCastException. Passing 0 as the count of observable local fields
     * is why onFieldChange never has anything to handle.
     */
    public QuatatorItemAnalyseBzJieduBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly: the root LinearLayout at
        // slot 0 first, then the id-only views and the bound views at slots 15 and 88.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[98]
            , (android.widget.FrameLayout) bindings[93]
            , (com.velviria.quatator.widget.RArcView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            );
        // Clears the tag that mapBindings read to locate this view. Every bound view below gets
        // the same treatment, while the id-only views from sViewsWithIds are left untouched here.
        this.blockDaYun.setTag(null);
        // Slots 1 to 92 hold views with bound expressions. Each is cast, stored in its final field
        // and un-tagged, in the string order of the field names (1, 10, 11, …) rather than numeric
        // order.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        // mboundView36 is a RecyclerView. Nothing in the constructor gives it an adapter; that
        // waits for the first executeBindings, which runs the 0x16 group.
        this.mboundView36 = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (androidx.appcompat.widget.AppCompatImageView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatImageView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatImageView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (androidx.appcompat.widget.AppCompatImageView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.TextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (android.widget.TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.TextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (android.widget.TextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (android.widget.TextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.TextView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.TextView) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.widget.TextView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.TextView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (android.widget.TextView) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (android.widget.TextView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (android.widget.TextView) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (android.widget.TextView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (android.widget.TextView) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (android.widget.TextView) bindings[87];
        this.mboundView87.setTag(null);
        // Slot 88 is skipped between 87 and 89 because that view was passed to the superclass in
        // the call above.
        this.mboundView89 = (androidx.appcompat.widget.AppCompatTextView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView90 = (androidx.appcompat.widget.AppCompatTextView) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (androidx.appcompat.widget.AppCompatTextView) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (androidx.recyclerview.widget.RecyclerView) bindings[92];
        this.mboundView92.setTag(null);
        // tvBzmgZs and vRvFour1 are superclass views that still carry bound text, vm.getZhiShen
        // and vm.getZangGanWuXing for index 0. Their tags are therefore cleared like the others.
        this.tvBzmgZs.setTag(null);
        this.vRvFour1.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from that view later.
        setRootTag(root);
        // Must come last. It sets mDirtyFlags to the invalidate-all bit and schedules the first
        // executeBindings, which expects every field above to be assigned.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x10 rather than ORing into it. Dropping earlier bits loses
     * nothing, because every mask tested in executeBindings (0x1f, 0x15, 0x1c, 0x16, 0x14, 0x10)
     * includes 0x10, so all view groups are rewritten from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind is called outside the lock. It only schedules the pass, and
        // executeBindings reads the flags again under the lock when it runs.
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has raised a bit that no executeBindings has consumed
     * yet. The field starts as all ones, so before the constructor's invalidateAll this would also
     * report pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use, so the answer reflects every setter that
        // has already left its synchronized block.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. A known id with an object of
     * the wrong type throws ClassCastException from the cast; null is accepted and stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The checks run in the order vm, buQuanFangAnAdapter, data, shiShenAdapter, and each id
        // matches at most one branch, so at most one setter runs per call.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMingGeVm) variable);
        }
        else if (BR.buQuanFangAnAdapter == variableId) {
            setBuQuanFangAnAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMingGeData) variable);
        }
        else if (BR.shiShenAdapter == variableId) {
            setShiShenAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            // Leaves variableSet false so the caller can tell the id names no variable of this
            // layout; no field or dirty bit is touched in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting vm raises bit 0x1. In executeBindings that bit matches the 0x15 mask but not 0x14,
     * so every vm-derived text, icon and visibility is recomputed while the headings read straight
     * from data are left alone.
     */
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMingGeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change under its BR id to anything observing this
        // binding. requestRebind then schedules executeBindings to act on the new bit.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, which falls only in mask 0x16. The first list at slot 36 is rebound with the
     * new adapter and the content list is read from data again, while the 0x14-gated titles and
     * remark are skipped.
     */
    @Override
    public void setBuQuanFangAnAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter BuQuanFangAnAdapter) {
        this.mBuQuanFangAnAdapter = BuQuanFangAnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buQuanFangAnAdapter);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, which appears in masks 0x15, 0x1c, 0x16 and 0x14. A new data object
     * therefore rewrites every group except the rounding and item-animator setup held under 0x10
     * alone. Example: with only 0x4 pending, 0x4 & 0x15 = 0x4, so all vm getters are called again
     * with the new data.
     */
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMingGeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Raises bit 0x8, which is present only in mask 0x1c. The second list at slot 92 gets the new
     * adapter and the ShiShenXingContentList is read again. The title from the same object is
     * skipped, since it needs 0x14.
     */
    @Override
    public void setShiShenAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ShiShenAdapter) {
        this.mShiShenAdapter = ShiShenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shiShenAdapter);
        super.requestRebind();
    }

    /**
     * Always false because the constructor registered zero observable local fields. Changes made
     * inside the vm or data objects reach the views only when a setter or invalidateAll raises a
     * bit again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One rebind pass: snapshot and clear the dirty bits, copy the four variables into locals,
     * compute every value the pending masks need, then write the views group by group. Locals
     * start as null or false, so a group whose source is missing writes null text and false
     * visibility rather than keeping stale values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // raises a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps this pass consistent: a setter that replaces
        // a field mid-pass does not change the value used below.
        com.velviria.quatator.vm.AnalyseMingGeVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter buQuanFangAnAdapter = mBuQuanFangAnAdapter;
        com.velviria.quatator.bean.AnalyseMingGeData data = mData;
        com.drakeet.multitype.MultiTypeAdapter shiShenAdapter = mShiShenAdapter;
        // vm results are held as CharSequence, so they can carry styled text. Icons are held as
        // String for BindingAdapters.imageUrl.
        CharSequence vmGetWuXingDescData0 = null;
        CharSequence vmGetWuXingDescData1 = null;
        CharSequence vmGetWuXingDescData2 = null;
        CharSequence vmGetWuXingDescData3 = null;
        CharSequence vmGetWuXingDescData4 = null;
        java.lang.String vmGetWuXingIconData0 = null;
        java.lang.String vmGetWuXingIconData1 = null;
        java.lang.String vmGetWuXingIconData2 = null;
        java.lang.String vmGetWuXingIconData3 = null;
        java.lang.String vmGetWuXingIconData4 = null;
        CharSequence vmGetShiShenWuXingData0 = null;
        CharSequence vmGetShiShenWuXingData1 = null;
        CharSequence vmGetShiShenWuXingData2 = null;
        CharSequence vmGetShiShenWuXingData3 = null;
        CharSequence vmGetZhiShenData0 = null;
        CharSequence vmGetZhiShenData1 = null;
        CharSequence vmGetZhiShenData2 = null;
        CharSequence vmGetZhiShenData3 = null;
        CharSequence vmGetZangGanWuXingData0 = null;
        CharSequence vmGetZangGanWuXingData1 = null;
        CharSequence vmGetZangGanWuXingData2 = null;
        CharSequence vmGetZangGanWuXingData3 = null;
        CharSequence vmGetShiShenData0 = null;
        CharSequence vmGetShiShenData1 = null;
        CharSequence vmGetShiShenData2 = null;
        CharSequence vmGetShiShenData3 = null;
        CharSequence vmGetTGData0 = null;
        CharSequence vmGetTGData1 = null;
        CharSequence vmGetTGData2 = null;
        CharSequence vmGetTGData3 = null;
        CharSequence vmGetTGTagData0 = null;
        CharSequence vmGetTGTagData1 = null;
        CharSequence vmGetTGTagData2 = null;
        CharSequence vmGetTGTagData3 = null;
        CharSequence vmGetDZData0 = null;
        CharSequence vmGetDZData1 = null;
        CharSequence vmGetDZData2 = null;
        CharSequence vmGetDZData3 = null;
        CharSequence vmGetDZTagData0 = null;
        CharSequence vmGetDZTagData1 = null;
        CharSequence vmGetDZTagData2 = null;
        CharSequence vmGetDZTagData3 = null;
        CharSequence vmGetXiYongShenMingCiShiYiData = null;
        CharSequence vmGetGzgxJieShiData = null;
        CharSequence vmGetGzgxGuShuShiYiData = null;
        // These start false, so with a null vm every ShiShen mark and every tag-label visibility
        // is passed as false.
        boolean vmShiShenMarkData0 = false;
        boolean vmShiShenMarkData1 = false;
        boolean vmShiShenMarkData2 = false;
        boolean vmShiShenMarkData3 = false;
        boolean vmGetTGTagData0LengthGreaterThan0 = false;
        boolean vmGetTGTagData1LengthGreaterThan0 = false;
        boolean vmGetTGTagData2LengthGreaterThan0 = false;
        boolean vmGetTGTagData3LengthGreaterThan0 = false;
        boolean vmGetDZTagData0LengthGreaterThan0 = false;
        boolean vmGetDZTagData1LengthGreaterThan0 = false;
        boolean vmGetDZTagData2LengthGreaterThan0 = false;
        boolean vmGetDZTagData3LengthGreaterThan0 = false;
        // Values read from data's nested beans. Each stays null when any object on its path is
        // null; for example, a null getMingPanJieDu() leaves every MingPanJieDu title, the
        // BuQuanFangAn fields and the first list's content null.
        java.lang.String mDataMingPanJieDuTitle = null;
        java.lang.String mDataMingPanJieDuXiYongShenTitle = null;
        java.lang.String mDataMingPanJieDuXiYongShenDesc = null;
        java.lang.String mDataMingPanJieDuXiYongShenWuXing = null;
        java.lang.String mDataMingPanJieDuMingCiShiYiTitle = null;
        java.lang.String mDataBuQuanFangAnTitle = null;
        java.lang.String mDataBuQuanFangAnRemark = null;
        java.lang.String mDataMingPanJieDuGanZhiGuanXiTitle = null;
        java.lang.String mDataMingPanJieDuGanZhiGuanXiShiYiTitle = null;
        java.lang.String mDataBaZiMingGeShiShenTitle = null;
        // The two list values go to BindingAdapters.setRvAdapter, and a null list is passed
        // through there as is.
        List<MgContent> mDataBuQuanFangAnContent = null;
        List<MgShiShenXingContent> mDataBaZiMingGeShiShenShiShenXingContentList = null;

        // 0x1f covers all five bits, so this outer test skips the computation block only when
        // nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            // vm values depend on both vm and data, hence mask 0x15 (vm, data, invalidate-all). A
            // change to either adapter alone calls no vm method.
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null vm none of these calls run, and each vm value keeps its null or
                // false default when the views are written. data may be null here and is passed to
                // vm unchanged.
                if (vm != null) {
                    // The per-index getters are called for indices 0 to 3, and getWuXingIcon and
                    // getWuXingDesc also for index 4. getXiYongShenMingCiShiYi, getGzgxJieShi and
                    // getGzgxGuShuShiYi take no index.
                    vmGetWuXingDescData3 = vm.getWuXingDesc(data, 3);
                    vmGetShiShenWuXingData0 = vm.getShiShenWuXing(data, 0);
                    vmGetTGTagData0 = vm.getTGTag(data, 0);
                    vmGetShiShenWuXingData2 = vm.getShiShenWuXing(data, 2);
                    vmGetZhiShenData2 = vm.getZhiShen(data, 2);
                    vmGetDZTagData2 = vm.getDZTag(data, 2);
                    vmGetTGTagData2 = vm.getTGTag(data, 2);
                    vmGetDZData3 = vm.getDZ(data, 3);
                    vmGetWuXingDescData1 = vm.getWuXingDesc(data, 1);
                    vmGetZangGanWuXingData0 = vm.getZangGanWuXing(data, 0);
                    vmGetZhiShenData0 = vm.getZhiShen(data, 0);
                    vmGetTGTagData3 = vm.getTGTag(data, 3);
                    vmGetXiYongShenMingCiShiYiData = vm.getXiYongShenMingCiShiYi(data);
                    vmGetZangGanWuXingData3 = vm.getZangGanWuXing(data, 3);
                    vmGetShiShenData1 = vm.getShiShen(data, 1);
                    vmGetDZData1 = vm.getDZ(data, 1);
                    vmGetTGData0 = vm.getTG(data, 0);
                    vmGetTGData3 = vm.getTG(data, 3);
                    vmGetWuXingIconData1 = vm.getWuXingIcon(data, 1);
                    vmGetGzgxJieShiData = vm.getGzgxJieShi(data);
                    vmGetDZTagData1 = vm.getDZTag(data, 1);
                    vmGetShiShenData3 = vm.getShiShen(data, 3);
                    vmGetWuXingIconData3 = vm.getWuXingIcon(data, 3);
                    // shiShenMark yields a primitive boolean, so it is stored directly, without
                    // the null-and-length test used for the tag texts.
                    vmShiShenMarkData0 = vm.shiShenMark(data, 0);
                    vmShiShenMarkData2 = vm.shiShenMark(data, 2);
                    vmGetWuXingDescData4 = vm.getWuXingDesc(data, 4);
                    vmGetZhiShenData3 = vm.getZhiShen(data, 3);
                    vmGetWuXingDescData2 = vm.getWuXingDesc(data, 2);
                    vmGetTGTagData1 = vm.getTGTag(data, 1);
                    vmGetWuXingIconData0 = vm.getWuXingIcon(data, 0);
                    vmGetShiShenWuXingData3 = vm.getShiShenWuXing(data, 3);
                    vmGetZangGanWuXingData1 = vm.getZangGanWuXing(data, 1);
                    vmGetShiShenWuXingData1 = vm.getShiShenWuXing(data, 1);
                    vmGetZhiShenData1 = vm.getZhiShen(data, 1);
                    vmGetDZTagData3 = vm.getDZTag(data, 3);
                    vmGetDZData2 = vm.getDZ(data, 2);
                    vmGetZangGanWuXingData2 = vm.getZangGanWuXing(data, 2);
                    vmGetTGData1 = vm.getTG(data, 1);
                    vmGetWuXingDescData0 = vm.getWuXingDesc(data, 0);
                    vmGetWuXingIconData2 = vm.getWuXingIcon(data, 2);
                    vmGetDZTagData0 = vm.getDZTag(data, 0);
                    vmGetTGData2 = vm.getTG(data, 2);
                    vmGetShiShenData0 = vm.getShiShen(data, 0);
                    vmGetDZData0 = vm.getDZ(data, 0);
                    vmGetGzgxGuShuShiYiData = vm.getGzgxGuShuShiYi(data);
                    vmGetWuXingIconData4 = vm.getWuXingIcon(data, 4);
                    vmShiShenMarkData1 = vm.shiShenMark(data, 1);
                    vmShiShenMarkData3 = vm.shiShenMark(data, 3);
                    vmGetShiShenData2 = vm.getShiShen(data, 2);
                }
                // a tag label is shown only when it has text
                vmGetTGTagData0LengthGreaterThan0 = (vmGetTGTagData0 != null ? vmGetTGTagData0.length() : 0) > 0;
                // Example: a DZ tag of "" gives length 0 and so false. A null tag takes the 0
                // branch and also gives false, so its label is hidden either way.
                vmGetDZTagData2LengthGreaterThan0 = (vmGetDZTagData2 != null ? vmGetDZTagData2.length() : 0) > 0;
                vmGetTGTagData2LengthGreaterThan0 = (vmGetTGTagData2 != null ? vmGetTGTagData2.length() : 0) > 0;
                vmGetTGTagData3LengthGreaterThan0 = (vmGetTGTagData3 != null ? vmGetTGTagData3.length() : 0) > 0;
                vmGetDZTagData1LengthGreaterThan0 = (vmGetDZTagData1 != null ? vmGetDZTagData1.length() : 0) > 0;
                vmGetTGTagData1LengthGreaterThan0 = (vmGetTGTagData1 != null ? vmGetTGTagData1.length() : 0) > 0;
                vmGetDZTagData3LengthGreaterThan0 = (vmGetDZTagData3 != null ? vmGetDZTagData3.length() : 0) > 0;
                vmGetDZTagData0LengthGreaterThan0 = (vmGetDZTagData0 != null ? vmGetDZTagData0.length() : 0) > 0;
            }
            // Mask 0x1c (data, shiShenAdapter, invalidate-all). The ShiShen list must be re-read
            // when only the adapter changes, because setRvAdapter below receives the adapter and
            // the list together.
            if ((dirtyFlags & 0x1cL) != 0) {
                MgBaZiMingGeShiShen mDataBaZiMingGeShiShen = null;
                if (data != null) {
                    mDataBaZiMingGeShiShen = data.getBaZiMingGeShiShen();
                }
                if (mDataBaZiMingGeShiShen != null) {
                    mDataBaZiMingGeShiShenShiShenXingContentList = mDataBaZiMingGeShiShen.getShiShenXingContentList();
                }
                // The title is gated more narrowly by 0x14. An adapter-only change (0x8) reads the
                // list but leaves the title local null, and the title is also written only under
                // 0x14, so it is never cleared by mistake.
                if ((dirtyFlags & 0x14L) != 0 && mDataBaZiMingGeShiShen != null) {
                    mDataBaZiMingGeShiShenTitle = mDataBaZiMingGeShiShen.getTitle();
                }
            }
            // Mask 0x16 (buQuanFangAnAdapter, data, invalidate-all) decides whether
            // getMingPanJieDu() is read at all. For an adapter-only change, only the BuQuanFangAn
            // content list below is actually needed.
            if ((dirtyFlags & 0x16L) != 0) {
                MingPanJieDu mDataMingPanJieDu = null;
                if (data != null) {
                    mDataMingPanJieDu = data.getMingPanJieDu();
                }
                // The headings depend on data alone, so they are read only under 0x14. Each nested
                // getter is guarded, and a null link leaves every value below it null.
                if ((dirtyFlags & 0x14L) != 0) {
                    MgGanZhiGuanXi mDataMingPanJieDuGanZhiGuanXi = null;
                    MgXiYongShenPart mDataMingPanJieDuXiYongShenPart = null;
                    if (mDataMingPanJieDu != null) {
                        mDataMingPanJieDuTitle = mDataMingPanJieDu.getTitle();
                        mDataMingPanJieDuGanZhiGuanXi = mDataMingPanJieDu.getGanZhiGuanXi();
                        mDataMingPanJieDuXiYongShenPart = mDataMingPanJieDu.getXiYongShenPart();
                    }
                    // The GanZhiGuanXi ShiYi object is reached through GanZhiGuanXi, so its title
                    // stays null when either object is null.
                    MgShiYi mDataMingPanJieDuGanZhiGuanXiShiYi = null;
                    if (mDataMingPanJieDuGanZhiGuanXi != null) {
                        mDataMingPanJieDuGanZhiGuanXiTitle = mDataMingPanJieDuGanZhiGuanXi.getTitle();
                        mDataMingPanJieDuGanZhiGuanXiShiYi = mDataMingPanJieDuGanZhiGuanXi.getShiYi();
                    }
                    // MingCiShiYi is reached through XiYongShenPart, which also supplies the
                    // WuXing, title and getXiYonGShenDesc text. A null XiYongShenPart leaves all
                    // four texts null.
                    MgMingCiShiYi mDataMingPanJieDuMingCiShiYi = null;
                    if (mDataMingPanJieDuXiYongShenPart != null) {
                        mDataMingPanJieDuXiYongShenWuXing = mDataMingPanJieDuXiYongShenPart.getWuXing();
                        mDataMingPanJieDuMingCiShiYi = mDataMingPanJieDuXiYongShenPart.getMingCiShiYi();
                        mDataMingPanJieDuXiYongShenTitle = mDataMingPanJieDuXiYongShenPart.getTitle();
                        mDataMingPanJieDuXiYongShenDesc = mDataMingPanJieDuXiYongShenPart.getXiYonGShenDesc();
                    }
                    if (mDataMingPanJieDuGanZhiGuanXiShiYi != null) {
                        mDataMingPanJieDuGanZhiGuanXiShiYiTitle = mDataMingPanJieDuGanZhiGuanXiShiYi.getTitle();
                    }
                    if (mDataMingPanJieDuMingCiShiYi != null) {
                        mDataMingPanJieDuMingCiShiYiTitle = mDataMingPanJieDuMingCiShiYi.getTitle();
                    }
                }
                // Read outside the 0x14 block because the content list feeds the first
                // RecyclerView, which also rebinds when only buQuanFangAnAdapter changes.
                MgBuQuanFangAn mDataBuQuanFangAn = null;
                if (mDataMingPanJieDu != null) {
                    mDataBuQuanFangAn = mDataMingPanJieDu.getBuQuanFangAn();
                }
                if (mDataBuQuanFangAn != null) {
                    mDataBuQuanFangAnContent = mDataBuQuanFangAn.getContent();
                }
                // Remark and title come from the same BuQuanFangAn object but are plain text, so
                // like the other headings they wait for 0x14.
                if ((dirtyFlags & 0x14L) != 0 && mDataBuQuanFangAn != null) {
                    mDataBuQuanFangAnRemark = mDataBuQuanFangAn.getRemark();
                    mDataBuQuanFangAnTitle = mDataBuQuanFangAn.getTitle();
                }
            }
        }
        // Bits 0x4 or 0x10 write the ten headings taken straight from data. vm plays no part here,
        // so setting only vm leaves these texts as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mDataMingPanJieDuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, mDataMingPanJieDuXiYongShenTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, mDataMingPanJieDuXiYongShenDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, mDataMingPanJieDuXiYongShenWuXing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, mDataMingPanJieDuMingCiShiYiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, mDataBuQuanFangAnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, mDataBuQuanFangAnRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, mDataMingPanJieDuGanZhiGuanXiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView60, mDataMingPanJieDuGanZhiGuanXiShiYiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView62, mDataBaZiMingGeShiShenTitle);
        }
        // Bits 0x1, 0x4 or 0x10 write every vm-derived text, icon and visibility in one group.
        // Several values feed more than one view; for example, vmGetTGData0 goes to slots 7, 43
        // and 72, and vmGetTGData3 to slots 10, 49 and 78.
        if ((dirtyFlags & 0x15L) != 0) {
            // Slots 11 to 14 show getDZ for indices 0 to 3. Slots 16 to 18 show getZangGanWuXing
            // for indices 1 to 3, and index 0 goes to vRvFour1 at the end of the group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmGetTGData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmGetDZData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmGetDZData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmGetDZData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmGetDZData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmGetZangGanWuXingData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmGetZangGanWuXingData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmGetZangGanWuXingData3);
            // Icons and descriptions share adjacent slots but are not in index order: 19/20 take
            // index 0, 21/22 index 3, 23/24 index 1, 25/26 index 4 and 27/28 index 2. The third
            // argument to imageUrl is null for every icon.
            BindingAdapters.imageUrl(this.mboundView19, vmGetWuXingIconData0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmGetWuXingDescData0);
            BindingAdapters.imageUrl(this.mboundView21, vmGetWuXingIconData3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmGetWuXingDescData3);
            BindingAdapters.imageUrl(this.mboundView23, vmGetWuXingIconData1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmGetWuXingDescData1);
            BindingAdapters.imageUrl(this.mboundView25, vmGetWuXingIconData4, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmGetWuXingDescData4);
            BindingAdapters.imageUrl(this.mboundView27, vmGetWuXingIconData2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmGetWuXingDescData2);
            // Slots 3 to 6 show getShiShenWuXing for indices 0 to 3, and slots 7 to 10 show getTG
            // for indices 0 to 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetShiShenWuXingData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmGetXiYongShenMingCiShiYiData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, vmGetShiShenData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGetShiShenWuXingData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, vmGetShiShenData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, vmGetShiShenData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, vmGetShiShenData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, vmGetTGData0);
            // Each tag view gets its visibility flag and then its text. The same tag value and
            // flag feed two views; for example, TG tag 0 goes to slots 44 and 73, and DZ tag 0 to
            // slots 52 and 81.
            BindingAdapters.visible(this.mboundView44, vmGetTGTagData0LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, vmGetTGTagData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, vmGetTGData1);
            BindingAdapters.visible(this.mboundView46, vmGetTGTagData1LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, vmGetTGTagData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, vmGetTGData2);
            BindingAdapters.visible(this.mboundView48, vmGetTGTagData2LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, vmGetTGTagData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, vmGetTGData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetShiShenWuXingData2);
            BindingAdapters.visible(this.mboundView50, vmGetTGTagData3LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, vmGetTGTagData3);
            // Slots 51 to 58 alternate DZ text and DZ tag for indices 0 to 3, mirroring the TG
            // pairs at slots 43 to 50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, vmGetDZData0);
            BindingAdapters.visible(this.mboundView52, vmGetDZTagData0LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, vmGetDZTagData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, vmGetDZData1);
            BindingAdapters.visible(this.mboundView54, vmGetDZTagData1LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, vmGetDZTagData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, vmGetDZData2);
            BindingAdapters.visible(this.mboundView56, vmGetDZTagData2LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView56, vmGetDZTagData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, vmGetDZData3);
            BindingAdapters.visible(this.mboundView58, vmGetDZTagData3LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, vmGetDZTagData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, vmGetGzgxJieShiData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmGetShiShenWuXingData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView61, vmGetGzgxGuShuShiYiData);
            // Slots 64 to 71 repeat the ShiShen texts of slots 39 to 42 for indices 0 to 3, each
            // followed by its mark image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView64, vmGetShiShenData0);
            // Mark visibility comes straight from vm.shiShenMark, which is read for indices 0, 1,
            // 2 and 3. It is false, and the mark hidden, whenever vm is null.
            BindingAdapters.visible(this.mboundView65, vmShiShenMarkData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView66, vmGetShiShenData1);
            BindingAdapters.visible(this.mboundView67, vmShiShenMarkData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView68, vmGetShiShenData2);
            BindingAdapters.visible(this.mboundView69, vmShiShenMarkData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmGetTGData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView70, vmGetShiShenData3);
            BindingAdapters.visible(this.mboundView71, vmShiShenMarkData3);
            // Slots 72 to 87 repeat the TG and DZ text-and-tag pairs of slots 43 to 58, using the
            // same values and the same visibility flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView72, vmGetTGData0);
            BindingAdapters.visible(this.mboundView73, vmGetTGTagData0LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView73, vmGetTGTagData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView74, vmGetTGData1);
            BindingAdapters.visible(this.mboundView75, vmGetTGTagData1LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView75, vmGetTGTagData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView76, vmGetTGData2);
            BindingAdapters.visible(this.mboundView77, vmGetTGTagData2LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView77, vmGetTGTagData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView78, vmGetTGData3);
            BindingAdapters.visible(this.mboundView79, vmGetTGTagData3LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView79, vmGetTGTagData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmGetTGData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView80, vmGetDZData0);
            BindingAdapters.visible(this.mboundView81, vmGetDZTagData0LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView81, vmGetDZTagData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView82, vmGetDZData1);
            BindingAdapters.visible(this.mboundView83, vmGetDZTagData1LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView83, vmGetDZTagData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView84, vmGetDZData2);
            BindingAdapters.visible(this.mboundView85, vmGetDZTagData2LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView85, vmGetDZTagData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView86, vmGetDZData3);
            BindingAdapters.visible(this.mboundView87, vmGetDZTagData3LengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView87, vmGetDZTagData3);
            // ZhiShen indices 1 to 3 go to slots 89 to 91, while index 0 is written to the
            // superclass field tvBzmgZs further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView89, vmGetZhiShenData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmGetTGData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView90, vmGetZhiShenData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView91, vmGetZhiShenData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBzmgZs, vmGetZhiShenData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRvFour1, vmGetZangGanWuXingData0);
        }
        // Setup that depends on no variable. Only the invalidate-all bit triggers it, and the
        // shown code raises that bit only in invalidateAll, which the constructor calls once.
        if ((dirtyFlags & 0x10L) != 0) {
            // The same 8.0F value is passed for all three containers, and a change to it takes
            // effect only on a full invalidation.
            BindingAdapters.round(this.mboundView2, 8.0F);
            BindingAdapters.round(this.mboundView38, 8.0F);
            BindingAdapters.round(this.mboundView63, 8.0F);
            // Null is passed as the animator for the second list only; the first list at slot 36
            // gets no such call.
            BindingAdapters.setRvItemAnimator(this.mboundView92, null);
        }
        // The first list is rebound when its adapter or data changes, or on full invalidation. The
        // adapter and its list are always passed together, with null as the last argument.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView36, buQuanFangAnAdapter, mDataBuQuanFangAnContent, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same pattern for the second list under 0x1c: a null shiShenAdapter or a null
            // list is passed through to setRvAdapter unchanged.
            BindingAdapters.setRvAdapter(this.mboundView92, shiShenAdapter, mDataBaZiMingGeShiShenShiShenXingContentList, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): buQuanFangAnAdapter
        flag 2 (0x4L): data
        flag 3 (0x8L): shiShenAdapter
        flag 4 (0x10L): invalidate all
    */
}
