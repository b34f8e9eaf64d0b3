/*
 * Inflates or wraps the alc_activity_lunar_2x3 layout and exposes its root ConstraintLayout and
 * seventeen descendant views as final fields; one of these fields is itself a nested binding for
 * the included preview layout. Both inflate overloads end in bind, which looks each view up by id
 * in a fixed order. The first id that cannot be found stops the lookup with a NullPointerException
 * naming that id, so instances made through bind never hold a null field. Callers either inflate a
 * new tree or pass an already inflated root to bind.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

/**
 * A view binding class for the layout file {@code alc_activity_lunar_2x3.xml}.
 */
@SuppressWarnings("unused")
public final class AlcActivityLunar2x3Binding implements ViewBinding {
   /**
    * The same object that bind received as rootView, cast to ConstraintLayout; getRoot returns it.
    */
   @NonNull public final ConstraintLayout root;

   @NonNull public final Button btnSave;

   @NonNull public final LinearLayout llName;

   @NonNull public final RelativeLayout rlBottom;

   /**
    * This is not a view but the binding of the included preview layout, so the views inside that
    * layout are reached through this object rather than through this class.
    */
   @NonNull public final AlcLayoutLunar2x3Binding rlPreview;

   @NonNull public final RecyclerView rvBgColor;

   @NonNull public final RecyclerView rvTextColor;

   @NonNull public final RecyclerView rvTitleBgColor;

   @NonNull public final RecyclerView rvTitleTextColor;

   @NonNull public final SeekBar sbAlpha;

   @NonNull public final AppThemeTitleBar titleBar;

   @NonNull public final TextView tvAlpha;

   @NonNull public final TextView tvAlphaValue;

   @NonNull public final TextView tvBgColor;

   /**
    * Declared as an EditText despite the tv prefix, so its text is editable rather than display
    * only.
    */
   @NonNull public final EditText tvName;

   @NonNull public final TextView tvTextColor;

   @NonNull public final TextView tvTitleBgColor;

   @NonNull public final TextView tvTitleTextColor;

   /**
    * Stores each reference as given and checks none for null; bind is the path that ensures every
    * argument was actually found in the tree.
    */
   public AlcActivityLunar2x3Binding(@NonNull ConstraintLayout root, @NonNull Button btnSave,
       @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom,
       @NonNull AlcLayoutLunar2x3Binding rlPreview, @NonNull RecyclerView rvBgColor,
       @NonNull RecyclerView rvTextColor, @NonNull RecyclerView rvTitleBgColor,
       @NonNull RecyclerView rvTitleTextColor, @NonNull SeekBar sbAlpha,
       @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvAlpha, @NonNull TextView tvAlphaValue,
       @NonNull TextView tvBgColor, @NonNull EditText tvName, @NonNull TextView tvTextColor,
       @NonNull TextView tvTitleBgColor, @NonNull TextView tvTitleTextColor) {
     this.root = root;
     this.btnSave = btnSave;
     this.llName = llName;
     this.rlBottom = rlBottom;
     this.rlPreview = rlPreview;
     this.rvBgColor = rvBgColor;
     this.rvTextColor = rvTextColor;
     this.rvTitleBgColor = rvTitleBgColor;
     this.rvTitleTextColor = rvTitleTextColor;
     this.sbAlpha = sbAlpha;
     this.titleBar = titleBar;
     this.tvAlpha = tvAlpha;
     this.tvAlphaValue = tvAlphaValue;
     this.tvBgColor = tvBgColor;
     this.tvName = tvName;
     this.tvTextColor = tvTextColor;
     this.tvTitleBgColor = tvTitleBgColor;
     this.tvTitleTextColor = tvTitleTextColor;
   }

   /**
    * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
    * methods without a cast.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static AlcActivityLunar2x3Binding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflated root gets no layout params from a container, and the caller
     // must attach it, for example through setContentView(binding.getRoot()).
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AlcActivityLunar2x3Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false even when a parent is given: the parent still supplies the root's
     // LayoutParams, but inflate returns the layout root itself; with true it would return the
     // parent, and bind would search the wrong tree.
     View root = inflater.inflate(R.layout.alc_activity_lunar_2x3, parent, false);
     // A true attachToParent requires a non-null parent, because addView is called on it directly.
     if (attachToParent) {
       parent.addView(root);
     }
     // bind runs after attaching, so if a view is missing the exception is thrown with the root
     // already added to parent.
     return bind(root);
   }

   /**
    * Each view is found with ViewBindings.findChildViewById, which searches the descendants of
    * rootView rather than rootView itself; rootView must also be a ConstraintLayout for the final
    * cast to succeed.
    */
   @NonNull
   public static AlcActivityLunar2x3Binding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // The lookups run in field order, so the first absent id wins: if btnSave through tvAlpha
     // exist but tvAlphaValue does not, id holds R.id.tvAlphaValue when the break leaves the
     // block, and the later views are never searched.
     missingId: {
       id = R.id.btnSave;
       Button btnSave = ViewBindings.findChildViewById(rootView, id);
       if (btnSave == null) {
         break missingId;
       }

       id = R.id.llName;
       LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
       if (llName == null) {
         break missingId;
       }

       id = R.id.rlBottom;
       RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
       if (rlBottom == null) {
         break missingId;
       }

       id = R.id.rlPreview;
       View rlPreview = ViewBindings.findChildViewById(rootView, id);
       if (rlPreview == null) {
         break missingId;
       }
       // The preview container is fetched as a plain View and handed to the nested binding's bind,
       // which resolves the views inside the included layout.
       AlcLayoutLunar2x3Binding binding_rlPreview = AlcLayoutLunar2x3Binding.bind(rlPreview);

       id = R.id.rvBgColor;
       RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
       if (rvBgColor == null) {
         break missingId;
       }

       id = R.id.rvTextColor;
       RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
       if (rvTextColor == null) {
         break missingId;
       }

       id = R.id.rvTitleBgColor;
       RecyclerView rvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
       if (rvTitleBgColor == null) {
         break missingId;
       }

       id = R.id.rvTitleTextColor;
       RecyclerView rvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
       if (rvTitleTextColor == null) {
         break missingId;
       }

       id = R.id.sbAlpha;
       SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
       if (sbAlpha == null) {
         break missingId;
       }

       id = R.id.titleBar;
       AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.tvAlpha;
       TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
       if (tvAlpha == null) {
         break missingId;
       }

       id = R.id.tvAlphaValue;
       TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
       if (tvAlphaValue == null) {
         break missingId;
       }

       id = R.id.tvBgColor;
       TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
       if (tvBgColor == null) {
         break missingId;
       }

       id = R.id.tvName;
       EditText tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tvTextColor;
       TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
       if (tvTextColor == null) {
         break missingId;
       }

       id = R.id.tvTitleBgColor;
       TextView tvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
       if (tvTitleBgColor == null) {
         break missingId;
       }

       id = R.id.tvTitleTextColor;
       TextView tvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
       if (tvTitleTextColor == null) {
         break missingId;
       }

       // The cast runs only after every child lookup has succeeded; a root of any other class
       // throws ClassCastException here instead of the missing-view error.
       return new AlcActivityLunar2x3Binding((ConstraintLayout) rootView, btnSave, llName, rlBottom,
           binding_rlPreview, rvBgColor, rvTextColor, rvTitleBgColor, rvTitleTextColor, sbAlpha,
           titleBar, tvAlpha, tvAlphaValue, tvBgColor, tvName, tvTextColor, tvTitleBgColor,
           tvTitleTextColor);
     }
     // getResourceName gives the full package:type/entry form of the id, so the message names the
     // resource instead of showing a raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
