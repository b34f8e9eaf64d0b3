/*
 * Binds one LiuNianData bean and an Integer type onto a fixed tree of views. The constructor pulls
 * 36 view slots out of the inflated layout, keeps 30 of them as fields, hands six to the
 * superclass and schedules a first bind. setType and setBean only store the value, OR a bit into
 * mDirtyFlags and request a rebind. The real work happens later in executeBindings, which
 * snapshots and clears those bits, computes each column string through FateTextHelper and nested
 * bean fields, then writes texts and colors. After construction, mDirtyFlags is only read or
 * written inside synchronized(this), and type only affects rlYear's visibility.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import fate.FateTextHelper;

public class FateHolderLiunianSyntheticalBindingImpl extends FateHolderLiunianSyntheticalBinding  {

    /**
     * No include tags exist in this layout, so mapBindings gets no included-layout table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have an id but no binding expression; each id gets a slot after the
        // tagged ones (31 to 35), and the constructor reads those slots back when calling the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPrev, 31);
        sViewsWithIds.put(R.id.tvYear, 32);
        sViewsWithIds.put(R.id.ivNext, 33);
        sViewsWithIds.put(R.id.tvDate, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The three TianGanHeader cells are filled with TianGan columns 2, 3 and 4, not 0 to 2, and
     * are all tinted with the first TianGan color.
     */
    @NonNull
    public final android.widget.TextView tvTianGanHeader1;
    @NonNull
    public final android.widget.TextView tvTianGanHeader2;
    @NonNull
    public final android.widget.TextView tvTianGanHeader3;
    /**
     * GanZhiRow1 to 5 show DiZhi columns 0 to 4 in order, and all of them share the first DiZhi
     * color.
     */
    @NonNull
    public final android.widget.TextView tvGanZhiRow1;
    @NonNull
    public final android.widget.TextView tvGanZhiRow2;
    @NonNull
    public final android.widget.TextView tvGanZhiRow3;
    @NonNull
    public final android.widget.TextView tvGanZhiRow4;
    @NonNull
    public final android.widget.TextView tvGanZhiRow5;
    /**
     * ZangGan1 to 5 show ZangGan columns 0 to 4; the values are typed as CharSequence, so the
     * helper may return styled text.
     */
    @NonNull
    public final android.widget.TextView tvZangGan1;
    @NonNull
    public final android.widget.TextView tvZangGan2;
    /**
     * Shows zongShu.dec; it receives null when bean or zongShu is null.
     */
    @NonNull
    public final android.widget.TextView tvShuoMing;
    @NonNull
    public final android.widget.TextView tvZangGan3;
    @NonNull
    public final android.widget.TextView tvZangGan4;
    @NonNull
    public final android.widget.TextView tvZangGan5;
    /**
     * NaYing1 to 5 show NaYing columns 0 to 4, with cell n holding column n-1.
     */
    @NonNull
    public final android.widget.TextView tvNaYing1;
    @NonNull
    public final android.widget.TextView tvNaYing2;
    @NonNull
    public final android.widget.TextView tvNaYing3;
    @NonNull
    public final android.widget.TextView tvNaYing4;
    @NonNull
    public final android.widget.TextView tvNaYing5;
    /**
     * Shows the shenSha text with a fixed prefix put in front by executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvMingCiTitle;
    /**
     * ShiShen1 to 5 show ShiShen columns 0 to 4.
     */
    @NonNull
    public final android.widget.TextView tvShiShen1;
    /**
     * Filled from the mingCiJieShi dec list rather than from a single string.
     */
    @NonNull
    public final android.widget.TextView tvMingCiRemark;
    @NonNull
    public final android.widget.TextView tvShiShen2;
    @NonNull
    public final android.widget.TextView tvShiShen3;
    @NonNull
    public final android.widget.TextView tvShiShen4;
    @NonNull
    public final android.widget.TextView tvShiShen5;
    /**
     * The two footers take TianGan columns 0 and 1, so headers and footers together cover all five
     * TianGan columns.
     */
    @NonNull
    public final android.widget.TextView tvGanZhiFooter1;
    @NonNull
    public final android.widget.TextView tvGanZhiFooter2;

    /**
     * mapBindings walks root and fills a 36-slot array, locating slots 0 to 30 by their layout
     * tags and slots 31 to 35 through sViewsWithIds; the three-argument constructor then takes the
     * views from that array.
     */
    public FateHolderLiunianSyntheticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FateHolderLiunianSyntheticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The six views after it are
        // slots 33, 31, 1, 34, 35 and 32, cast to the types the superclass expects; their order
        // follows the superclass constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.textutils.textview.view.SuperTextView) bindings[32]
            );
        // Each tagged view has its tag cleared after it is read, because the tags exist only so
        // that mapBindings can find the views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTianGanHeader1 = (android.widget.TextView) bindings[10];
        this.tvTianGanHeader1.setTag(null);
        this.tvTianGanHeader2 = (android.widget.TextView) bindings[11];
        this.tvTianGanHeader2.setTag(null);
        this.tvTianGanHeader3 = (android.widget.TextView) bindings[12];
        this.tvTianGanHeader3.setTag(null);
        this.tvGanZhiRow1 = (android.widget.TextView) bindings[13];
        this.tvGanZhiRow1.setTag(null);
        this.tvGanZhiRow2 = (android.widget.TextView) bindings[14];
        this.tvGanZhiRow2.setTag(null);
        this.tvGanZhiRow3 = (android.widget.TextView) bindings[15];
        this.tvGanZhiRow3.setTag(null);
        this.tvGanZhiRow4 = (android.widget.TextView) bindings[16];
        this.tvGanZhiRow4.setTag(null);
        this.tvGanZhiRow5 = (android.widget.TextView) bindings[17];
        this.tvGanZhiRow5.setTag(null);
        this.tvZangGan1 = (android.widget.TextView) bindings[18];
        this.tvZangGan1.setTag(null);
        this.tvZangGan2 = (android.widget.TextView) bindings[19];
        this.tvZangGan2.setTag(null);
        // Slot numbers follow layout tag order, not field order: tvShuoMing is slot 2, while
        // tvShiShen1 to 5 are slots 3 to 7.
        this.tvShuoMing = (android.widget.TextView) bindings[2];
        this.tvShuoMing.setTag(null);
        this.tvZangGan3 = (android.widget.TextView) bindings[20];
        this.tvZangGan3.setTag(null);
        this.tvZangGan4 = (android.widget.TextView) bindings[21];
        this.tvZangGan4.setTag(null);
        this.tvZangGan5 = (android.widget.TextView) bindings[22];
        this.tvZangGan5.setTag(null);
        this.tvNaYing1 = (android.widget.TextView) bindings[23];
        this.tvNaYing1.setTag(null);
        this.tvNaYing2 = (android.widget.TextView) bindings[24];
        this.tvNaYing2.setTag(null);
        this.tvNaYing3 = (android.widget.TextView) bindings[25];
        this.tvNaYing3.setTag(null);
        this.tvNaYing4 = (android.widget.TextView) bindings[26];
        this.tvNaYing4.setTag(null);
        this.tvNaYing5 = (android.widget.TextView) bindings[27];
        this.tvNaYing5.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[28];
        this.tvDescription.setTag(null);
        this.tvMingCiTitle = (android.widget.TextView) bindings[29];
        this.tvMingCiTitle.setTag(null);
        this.tvShiShen1 = (android.widget.TextView) bindings[3];
        this.tvShiShen1.setTag(null);
        this.tvMingCiRemark = (android.widget.TextView) bindings[30];
        this.tvMingCiRemark.setTag(null);
        this.tvShiShen2 = (android.widget.TextView) bindings[4];
        this.tvShiShen2.setTag(null);
        this.tvShiShen3 = (android.widget.TextView) bindings[5];
        this.tvShiShen3.setTag(null);
        this.tvShiShen4 = (android.widget.TextView) bindings[6];
        this.tvShiShen4.setTag(null);
        this.tvShiShen5 = (android.widget.TextView) bindings[7];
        this.tvShiShen5.setTag(null);
        this.tvGanZhiFooter1 = (android.widget.TextView) bindings[8];
        this.tvGanZhiFooter1.setTag(null);
        this.tvGanZhiFooter2 = (android.widget.TextView) bindings[9];
        this.tvGanZhiFooter2.setTag(null);
        // The superclass assigned rlYear from slot 1; it is the only superclass view bound here,
        // and only through its visibility.
        this.rlYear.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first rebind, so the views get filled even
        // if setType or setBean is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs; 0x4 alone is enough because both bind masks, 0x6 and 0x5, include
     * it, so every block in executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.velviria.quatator.bean.fate.LiuNianData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 under the lock and requests a rebind. Bit 0x1 only matches
     * the 0x5 mask, so a type change re-evaluates rlYear's visibility without recomputing any
     * text.
     */
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which only the 0x6 mask covers. A new bean therefore refreshes all text and
     * colors but leaves rlYear's visibility as last computed. Setting the same bean again still
     * causes a full recompute.
     */
    @Override
    public void setBean(@Nullable com.velviria.quatator.bean.fate.LiuNianData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and all later work uses these snapshots.
        java.lang.Integer type = mType;
        com.velviria.quatator.bean.fate.LiuNianData bean = mBean;
        // Every derived value starts at null or false. A block skipped by its dirty mask leaves
        // its locals at these defaults, and the defaults never reach views because the writing
        // blocks test the same masks.
        boolean typeEq0 = false;
        java.lang.String beanTianGan0 = null;
        java.lang.String beanTianGan1 = null;
        java.lang.String beanTianGan2 = null;
        java.lang.String beanTianGan3 = null;
        java.lang.String beanTianGan4 = null;
        java.lang.String beanDiZhi0 = null;
        java.lang.String beanDiZhi1 = null;
        java.lang.String beanDiZhi2 = null;
        java.lang.String beanDiZhi3 = null;
        java.lang.String beanDiZhi4 = null;
        java.lang.CharSequence beanZangGan0 = null;
        java.lang.CharSequence beanZangGan1 = null;
        java.lang.CharSequence beanZangGan2 = null;
        java.lang.CharSequence beanZangGan3 = null;
        java.lang.CharSequence beanZangGan4 = null;
        java.lang.String beanNaYing0 = null;
        java.lang.String beanNaYing1 = null;
        java.lang.String beanNaYing2 = null;
        java.lang.String beanNaYing3 = null;
        java.lang.String beanNaYing4 = null;
        java.lang.String beanShiShen0 = null;
        java.lang.String beanShiShen1 = null;
        java.lang.String beanShiShen2 = null;
        java.lang.String beanShiShen3 = null;
        java.lang.String beanShiShen4 = null;
        com.velviria.quatator.bean.fate.LiuNianMingCiJieShi beanMingCiJieShi = null;
        com.velviria.quatator.bean.fate.LiuNianZongShu beanZongShu = null;
        com.velviria.quatator.bean.fate.LiuNianBaZiFenXi beanBaZiFenXi = null;
        com.velviria.quatator.bean.fate.LiuNianShenSha beanShenSha = null;
        java.util.List<java.lang.String> beanMingCiJieShiDec = null;
        java.lang.String beanMingCiJieShiTitle = null;
        java.lang.String beanZongShuDec = null;
        com.velviria.quatator.bean.fate.LiuNianDec beanBaZiFenXiDec = null;
        java.lang.String beanShenShaDec = null;
        java.util.List<com.velviria.quatator.bean.fate.LiuNianDiZhi> beanBaZiFenXiDecDiZhi = null;
        java.util.List<com.velviria.quatator.bean.fate.LiuNianTianGan> beanBaZiFenXiDecTianGan = null;
        com.velviria.quatator.bean.fate.LiuNianDiZhi beanBaZiFenXiDecDiZhi0 = null;
        com.velviria.quatator.bean.fate.LiuNianTianGan beanBaZiFenXiDecTianGan0 = null;
        java.lang.String beanDiZhiColor = null;
        java.lang.String beanTianGanColor = null;
        java.lang.String beanShenShaText = null;


        // Mask 0x6 means bean or invalidate-all. Example: after setBean alone the flags are 0x2;
        // 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so this block runs and the type block does
        // not.
        if ((dirtyFlags & 0x6L) != 0) {

                // per-column values (columns 0..4); true selects the tian gan, false the di zhi
                beanNaYing2 = FateTextHelper.INSTANCE.getLiuNianNaYing(2,bean);
                // These helper calls receive bean even when it is null, because they sit before
                // the null check that follows and are not guarded by it.
                beanZangGan2 = FateTextHelper.INSTANCE.getLiuNianzangGanValue(2,bean);
                beanTianGan2 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(2,bean,true);
                beanTianGan3 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(3,bean,true);
                beanShiShen4 = FateTextHelper.INSTANCE.getLiuNianShiShen(4,bean);
                beanShiShen1 = FateTextHelper.INSTANCE.getLiuNianShiShen(1,bean);
                beanNaYing0 = FateTextHelper.INSTANCE.getLiuNianNaYing(0,bean);
                beanDiZhi1 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(1,bean,false);
                beanShiShen2 = FateTextHelper.INSTANCE.getLiuNianShiShen(2,bean);
                beanTianGan1 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(1,bean,true);
                beanZangGan3 = FateTextHelper.INSTANCE.getLiuNianzangGanValue(3,bean);
                beanDiZhi4 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(4,bean,false);
                beanShiShen3 = FateTextHelper.INSTANCE.getLiuNianShiShen(3,bean);
                beanDiZhi3 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(3,bean,false);
                beanZangGan1 = FateTextHelper.INSTANCE.getLiuNianzangGanValue(1,bean);
                beanZangGan4 = FateTextHelper.INSTANCE.getLiuNianzangGanValue(4,bean);
                beanDiZhi2 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(2,bean,false);
                beanShiShen0 = FateTextHelper.INSTANCE.getLiuNianShiShen(0,bean);
                beanTianGan0 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(0,bean,true);
                beanNaYing1 = FateTextHelper.INSTANCE.getLiuNianNaYing(1,bean);
                beanZangGan0 = FateTextHelper.INSTANCE.getLiuNianzangGanValue(0,bean);
                beanNaYing4 = FateTextHelper.INSTANCE.getLiuNianNaYing(4,bean);
                beanTianGan4 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(4,bean,true);
                beanNaYing3 = FateTextHelper.INSTANCE.getLiuNianNaYing(3,bean);
                beanDiZhi0 = FateTextHelper.INSTANCE.getLiuNianTianGanDiZhi(0,bean,false);


                // Each nested level is read only when its parent is non-null, so a missing part of
                // the bean leaves the values that depend on it null instead of throwing.
                if (bean != null) {
                    // read bean.mingCiJieShi
                    beanMingCiJieShi = bean.getMingCiJieShi();
                    // read bean.zongShu
                    beanZongShu = bean.getZongShu();
                    // read bean.baZiFenXi
                    beanBaZiFenXi = bean.getBaZiFenXi();
                    // read bean.shenSha
                    beanShenSha = bean.getShenSha();
                }


                if (beanMingCiJieShi != null) {
                    // read bean.mingCiJieShi.dec
                    beanMingCiJieShiDec = beanMingCiJieShi.getDec();
                    // read bean.mingCiJieShi.title
                    beanMingCiJieShiTitle = beanMingCiJieShi.getTitle();
                }


                if (beanZongShu != null) {
                    // read bean.zongShu.dec
                    beanZongShuDec = beanZongShu.getDec();
                }


                if (beanBaZiFenXi != null) {
                    // read bean.baZiFenXi.dec
                    beanBaZiFenXiDec = beanBaZiFenXi.getDec();
                }


                if (beanShenSha != null) {
                    // read bean.shenSha.dec
                    beanShenShaDec = beanShenSha.getDec();
                }


                // Only the TianGan and DiZhi lists are read from baZiFenXi.dec, and they serve
                // only to pick colors.
                if (beanBaZiFenXiDec != null) {
                    // read bean.baZiFenXi.dec.diZhi
                    beanBaZiFenXiDecDiZhi = beanBaZiFenXiDec.getDiZhi();
                    // read bean.baZiFenXi.dec.tianGan
                    beanBaZiFenXiDecTianGan = beanBaZiFenXiDec.getTianGan();
                }

                // getFromList returns null for an out-of-range index, so an empty list leaves the
                // color null, just as a missing list does.
                if(beanBaZiFenXiDecDiZhi != null) {
                    // read bean.baZiFenXi.dec.diZhi[0]
                    beanBaZiFenXiDecDiZhi0 = androidx.databinding.ViewDataBinding.getFromList(beanBaZiFenXiDecDiZhi, 0);
                }
                if(beanBaZiFenXiDecTianGan != null) {
                    // read bean.baZiFenXi.dec.tianGan[0]
                    beanBaZiFenXiDecTianGan0 = androidx.databinding.ViewDataBinding.getFromList(beanBaZiFenXiDecTianGan, 0);
                }


                // Only element 0's color is used, so every DiZhi cell, and likewise every TianGan
                // cell, gets the same color whatever its column.
                if (beanBaZiFenXiDecDiZhi0 != null) {
                    // read bean.baZiFenXi.dec.diZhi[0].color
                    beanDiZhiColor = beanBaZiFenXiDecDiZhi0.getColor();
                }

                if (beanBaZiFenXiDecTianGan0 != null) {
                    // read bean.baZiFenXi.dec.tianGan[0].color
                    beanTianGanColor = beanBaZiFenXiDecTianGan0.getColor();
                }
        }

        // Mask 0x5 means type or invalidate-all. safeUnbox maps a null Integer to 0, so a null
        // type and a type of 0 both give true.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (type) == (0)
                typeEq0 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (0);
        }
        // When bean or shenSha is null, beanShenShaDec stays null, and Java string concatenation
        // yields the prefix followed by the word null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read "流年神煞 " + (bean.shenSha.dec)
                beanShenShaText = "流年神煞 " + beanShenShaDec;
        }
        // Column mapping: headers 1 to 3 take TianGan 2 to 4 and footers 1 to 2 take TianGan 0 to
        // 1. The numbered GanZhiRow, ZangGan, NaYing and ShiShen cells take columns 0 to 4, with
        // cell n showing column n-1.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setStrToTextColor(this.tvTianGanHeader1, beanTianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTianGanHeader1, beanTianGan2);
            BindingAdapters.setStrToTextColor(this.tvTianGanHeader2, beanTianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTianGanHeader2, beanTianGan3);
            BindingAdapters.setStrToTextColor(this.tvTianGanHeader3, beanTianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTianGanHeader3, beanTianGan4);
            BindingAdapters.setStrToTextColor(this.tvGanZhiRow1, beanDiZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiRow1, beanDiZhi0);
            BindingAdapters.setStrToTextColor(this.tvGanZhiRow2, beanDiZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiRow2, beanDiZhi1);
            BindingAdapters.setStrToTextColor(this.tvGanZhiRow3, beanDiZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiRow3, beanDiZhi2);
            BindingAdapters.setStrToTextColor(this.tvGanZhiRow4, beanDiZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiRow4, beanDiZhi3);
            BindingAdapters.setStrToTextColor(this.tvGanZhiRow5, beanDiZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiRow5, beanDiZhi4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZangGan1, beanZangGan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZangGan2, beanZangGan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShuoMing, beanZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZangGan3, beanZangGan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZangGan4, beanZangGan3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZangGan5, beanZangGan4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNaYing1, beanNaYing0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNaYing2, beanNaYing1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNaYing3, beanNaYing2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNaYing4, beanNaYing3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNaYing5, beanNaYing4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, beanShenShaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMingCiTitle, beanMingCiJieShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiShen1, beanShiShen0);
            // The mingCiJieShi dec is a list, so it goes through reMark instead of a plain setText.
            if (beanMingCiJieShiDec != null) datetext.DateTextKt.htmlToText(this.tvMingCiRemark, datetext.DateTextKt.reMark(beanMingCiJieShiDec));
            else androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMingCiRemark, (java.lang.CharSequence) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiShen2, beanShiShen1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiShen3, beanShiShen2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiShen4, beanShiShen3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiShen5, beanShiShen4);
            BindingAdapters.setStrToTextColor(this.tvGanZhiFooter1, beanTianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiFooter1, beanTianGan0);
            BindingAdapters.setStrToTextColor(this.tvGanZhiFooter2, beanTianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhiFooter2, beanTianGan1);
        }
        // This is the only output of the type variable; it passes typeEq0, so a bean change never
        // reaches this call.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.goneByBool(this.rlYear, typeEq0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: type
        0x2L: bean
        0x4L: invalidate all
    */
}
