/*
 * Holds typed references to the root ConstraintLayout and the five child views of the
 * almanac_item_belnetor_detail_book layout. Both inflate overloads inflate that layout and pass
 * the root to bind(). bind() looks up each child by id in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws and names the first id it could not find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * View binding for almanac_item_belnetor_detail_book. bind() requires all five child ids to exist,
 * and the root must be a ConstraintLayout.
 */
public final class AlmanacItemBelnetorDetailBookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvBook;

    @NonNull
    public final AppCompatTextView tvBookContent;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the references exactly as given, with no checks of its own. bind() is the path that
     * checks that each view exists before this runs.
     */
    public AlmanacItemBelnetorDetailBookBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
            @NonNull AppCompatTextView tvBook, @NonNull AppCompatTextView tvBookContent,
            @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvBook = tvBook;
        this.tvBookContent = tvBookContent;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemBelnetorDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemBelnetorDetailBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the parent still
        // supplies layout params. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.almanac_item_belnetor_detail_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemBelnetorDetailBookBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching, so a break leaves id naming the view
        // that failed. The return at the end of the block skips the throw below.
        missingId:
        {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvBook;
            AppCompatTextView tvBook = ViewBindings.findChildViewById(rootView, id);
            if (tvBook == null) {
                break missingId;
            }

            id = R.id.tvBookContent;
            AppCompatTextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBookContent == null) {
                break missingId;
            }

            id = R.id.tvMore;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type fails here with a
            // ClassCastException.
            return new AlmanacItemBelnetorDetailBookBinding((ConstraintLayout) rootView, rvList, tvBook,
                    tvBookContent,
                    tvMore,
                    tvTitle
            );
        }
        // getResourceName turns the stored id into its full resource name for the message. For
        // example, if only tvBook is absent, id still holds R.id.tvBook when the block breaks, and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
