/*
 * Wraps the qifu_marquee_view layout so callers reach its views through fields instead of repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind, which finds the
 * qifu_text child and casts the root to LinearLayout. The resulting object holds those references
 * for as long as the caller keeps it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Provides access to root
 */
public final class QifuMarqueeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView qifuText;

  @NonNull
  public final LinearLayout qifult;

  public QifuMarqueeViewBinding(@NonNull LinearLayout root, @NonNull TextView qifuText,
      @NonNull LinearLayout qifult) {
    this.root = root;
    this.qifuText = qifuText;
    this.qifult = qifult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QifuMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.qifu_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qifu_text;
      TextView qifuText = ViewBindings.findChildViewById(rootView, id);
      if (qifuText == null) {
        break missingId;
      }

      // qifult is the root itself, not a child, so root and qifult refer to the same LinearLayout.
      LinearLayout qifult = (LinearLayout) rootView;

      return new QifuMarqueeViewBinding((LinearLayout) rootView, qifuText, qifult);
    }
    // Reached only through the break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
