/*
 * Inflates or wraps the alc_activity_wallpaper_preview layout and exposes its RelativeLayout root,
 * two buttons and a PhotoView as final fields. Every instance comes through bind, which finds the
 * three children by id in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.velviria.almanac.widget.R;

/**
 * A view binding class for the layout file {@code alc_activity_wallpaper_preview.xml}.
 */
@SuppressWarnings("unused")
public final class AlcActivityWallpaperPreviewBinding implements ViewBinding {
   @NonNull public final RelativeLayout root;

   @NonNull public final Button btnDownload;

   @NonNull public final Button btnSetting;

   @NonNull public final PhotoView ivPreview;

   /**
    * Stores the references without checking them; bind guarantees they are non-null.
    */
   public AlcActivityWallpaperPreviewBinding(@NonNull RelativeLayout root,
       @NonNull Button btnDownload, @NonNull Button btnSetting, @NonNull PhotoView ivPreview) {
     this.root = root;
     this.btnDownload = btnDownload;
     this.btnSetting = btnSetting;
     this.ivPreview = ivPreview;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return root;
   }

   @NonNull
   public static AlcActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses no parent, so the root gets no container layout params and is not attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AlcActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so that inflate returns the layout root itself; attachToParent true
     // needs a non-null parent, which addView is then called on.
     View root = inflater.inflate(R.layout.alc_activity_wallpaper_preview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AlcActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // Missing btnSetting, for example, leaves id at R.id.btnSetting when the block exits, and
     // ivPreview is never looked up.
     missingId: {
       id = R.id.btnDownload;
       Button btnDownload = ViewBindings.findChildViewById(rootView, id);
       if (btnDownload == null) {
         break missingId;
       }

       id = R.id.btnSetting;
       Button btnSetting = ViewBindings.findChildViewById(rootView, id);
       if (btnSetting == null) {
         break missingId;
       }

       id = R.id.ivPreview;
       PhotoView ivPreview = ViewBindings.findChildViewById(rootView, id);
       if (ivPreview == null) {
         break missingId;
       }

       // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
       // children were found.
       return new AlcActivityWallpaperPreviewBinding((RelativeLayout) rootView, btnDownload,
           btnSetting, ivPreview);
     }
     // The id is reported by its package:type/entry resource name, not as a raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
