/*
 * Holds the views of an audio list row: a play button, two ImageViews, an SvgaFixImageView and
 * three TextViews under a ConstraintLayout root. inflate creates the row and passes its root to
 * bind, which looks up each of the seven children by ID and builds the holder, failing on the
 * first one that is absent. The fields are final, so a holder stays tied to the views it was built
 * with.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

/**
 * A view binding for the almanac_item_card_audio_child.xml layout file.
 */
public final class AlmanacItemCardAudioChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The TextView with ID btnPlay.
     */
    @NonNull
    public final TextView btnPlay;

    /**
     * The ImageView with ID ivArrow.
     */
    @NonNull
    public final ImageView ivArrow;

    /**
     * The ImageView with ID ivAvatar.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * The SvgaFixImageView with ID ivPlayer.
     */
    @NonNull
    public final SvgaFixImageView ivPlayer;

    /**
     * The TextView with ID tvAudioName.
     */
    @NonNull
    public final TextView tvAudioName;

    /**
     * The TextView with ID tvAuthorName.
     */
    @NonNull
    public final TextView tvAuthorName;

    /**
     * The TextView with ID tvLabel.
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * Takes views already resolved by bind; nothing here checks them again.
     */
    public AlmanacItemCardAudioChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnPlay, @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar,
            @NonNull SvgaFixImageView ivPlayer, @NonNull TextView tvAudioName,
            @NonNull TextView tvAuthorName, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivPlayer = ivPlayer;
        this.tvAudioName = tvAudioName;
        this.tvAuthorName = tvAuthorName;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardAudioChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's own layout attributes have no parent to produce
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardAudioChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding by hand lets the layout params come
        // from the parent, while bind still gets the row's own root. Setting attachToParent to
        // true needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.almanac_item_card_audio_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardAudioChildBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order, btnPlay first and tvLabel last. Each one that
        // returns null leaves its ID in id and breaks out, so only the first missing child is
        // reported.
        missingId: {
            id = R.id.btnPlay;
            TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivPlayer;
            // The lookup is typed by the assignment, so a view with this ID of another class fails
            // with ClassCastException rather than null.
            SvgaFixImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayer == null) {
                break missingId;
            }

            id = R.id.tvAudioName;
            TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioName == null) {
                break missingId;
            }

            id = R.id.tvAuthorName;
            TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // All seven children were found by this point; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new AlmanacItemCardAudioChildBinding((ConstraintLayout) rootView, btnPlay,
                    ivArrow, ivAvatar, ivPlayer, tvAudioName, tvAuthorName, tvLabel);
        }
        // Converts the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
