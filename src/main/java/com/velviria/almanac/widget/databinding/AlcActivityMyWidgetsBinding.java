/*
 * Inflates or wraps the alc_activity_my_widgets layout and exposes its LinearLayout root plus a
 * TabLayout, a title bar, a text view and a ViewPager2 as final fields. Both inflate overloads
 * feed bind, which looks up the four children by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

/**
 * A view binding class for the layout file {@code alc_activity_my_widgets.xml}.
 */
@SuppressWarnings("unused")
public final class AlcActivityMyWidgetsBinding implements ViewBinding {
   @NonNull public final LinearLayout root;

   @NonNull public final TabLayout tabLayout;

   @NonNull public final AppThemeTitleBar titleBar;

   @NonNull public final TextView tvManage;

   @NonNull public final ViewPager2 viewPager;

   /**
    * Keeps the given references without null checks; bind ensures each was found first.
    */
   public AlcActivityMyWidgetsBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
       @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvManage,
       @NonNull ViewPager2 viewPager) {
     this.root = root;
     this.tabLayout = tabLayout;
     this.titleBar = titleBar;
     this.tvManage = tvManage;
     this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static AlcActivityMyWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates without a parent, so the caller must attach the returned root.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AlcActivityMyWidgetsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false so that inflate returns the layout root and not the parent; a true
     // attachToParent requires a non-null parent because addView is called on it directly.
     View root = inflater.inflate(R.layout.alc_activity_my_widgets, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AlcActivityMyWidgetsBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // If tabLayout and titleBar exist but tvManage does not, id holds R.id.tvManage at the break
     // and viewPager is never searched.
     missingId: {
       id = R.id.tabLayout;
       TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
       if (tabLayout == null) {
         break missingId;
       }

       id = R.id.titleBar;
       AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.tvManage;
       TextView tvManage = ViewBindings.findChildViewById(rootView, id);
       if (tvManage == null) {
         break missingId;
       }

       id = R.id.viewPager;
       ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
       if (viewPager == null) {
         break missingId;
       }

       // rootView must be a LinearLayout; any other class throws ClassCastException here even
       // though all four children were found.
       return new AlcActivityMyWidgetsBinding((LinearLayout) rootView, tabLayout, titleBar, tvManage,
           viewPager);
     }
     // Converts the id to its package:type/entry resource name so the message identifies the view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
