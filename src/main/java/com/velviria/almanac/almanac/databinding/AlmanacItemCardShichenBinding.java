/*
 * Holds direct references to the twenty-four child views of the hour card plus its LinearLayout
 * root. All are found once by id, so callers can fill them without repeated lookups. inflate
 * creates the layout and hands its root to bind. bind searches the ids in a fixed order and either
 * returns a binding with every view present or throws, naming the first id it could not find. No
 * data is held here; labels, lists and links are filled by whoever owns the binding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_item_card_shichen.xml layout file. The hour card: the current hour, its labels, the twelve hours, the day's directions and the hour's folklore.
 */
public final class AlmanacItemCardShichenBinding implements ViewBinding {
    /**
     * Reached through getRoot. This is the view inflate produced, so adding the card to a parent
     * or a list item uses this reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvCurrentTime.
     */
    @NonNull
    public final TextView tvCurrentTime;

    /**
     * The TextView with ID tvTimeInterval.
     */
    @NonNull
    public final TextView tvTimeInterval;

    /**
     * The LinearLayout with ID labelYiJi.
     */
    @NonNull
    public final LinearLayout labelYiJi;

    /**
     * The TextView with ID tvLabelYiJi.
     */
    @NonNull
    public final TextView tvLabelYiJi;

    /**
     * The LinearLayout with ID labelWeather.
     */
    @NonNull
    public final LinearLayout labelWeather;

    /**
     * The TextView with ID tvLabelWeather.
     */
    @NonNull
    public final TextView tvLabelWeather;

    /**
     * The LinearLayout with ID labelAnimal.
     */
    @NonNull
    public final LinearLayout labelAnimal;

    /**
     * The TextView with ID tvLabelAnimal.
     */
    @NonNull
    public final TextView tvLabelAnimal;

    /**
     * The LinearLayout with ID labelOrgan.
     */
    @NonNull
    public final LinearLayout labelOrgan;

    /**
     * The TextView with ID tvLabelOrgan.
     */
    @NonNull
    public final TextView tvLabelOrgan;

    /**
     * The RecyclerView with ID rvShiChen.
     */
    @NonNull
    public final RecyclerView rvShiChen;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * The TextView with ID tvMoreShiChen.
     */
    @NonNull
    public final TextView tvMoreShiChen;

    /**
     * The LinearLayout with ID labelXi.
     */
    @NonNull
    public final LinearLayout labelXi;

    /**
     * The TextView with ID tvLabelXi.
     */
    @NonNull
    public final TextView tvLabelXi;

    /**
     * The LinearLayout with ID labelCai.
     */
    @NonNull
    public final LinearLayout labelCai;

    /**
     * The TextView with ID tvLabelCai.
     */
    @NonNull
    public final TextView tvLabelCai;

    /**
     * The LinearLayout with ID labelSheng.
     */
    @NonNull
    public final LinearLayout labelSheng;

    /**
     * The TextView with ID tvLabelSheng.
     */
    @NonNull
    public final TextView tvLabelSheng;

    /**
     * The LinearLayout with ID labelGui.
     */
    @NonNull
    public final LinearLayout labelGui;

    /**
     * The TextView with ID tvLabelGui.
     */
    @NonNull
    public final TextView tvLabelGui;

    /**
     * The TextView with ID tvMoreLuoPan.
     */
    @NonNull
    public final TextView tvMoreLuoPan;

    /**
     * The LinearLayout with ID blockFolklore.
     */
    @NonNull
    public final LinearLayout blockFolklore;

    /**
     * The RecyclerView with ID rvFolklore.
     */
    @NonNull
    public final RecyclerView rvFolklore;

    /**
     * Private, so every instance comes from bind, which guarantees all twenty-four child
     * references are non-null. The parameter order follows the lookup order in bind.
     */
    private AlmanacItemCardShichenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentTime, @NonNull TextView tvTimeInterval, @NonNull LinearLayout labelYiJi, @NonNull TextView tvLabelYiJi, @NonNull LinearLayout labelWeather, @NonNull TextView tvLabelWeather, @NonNull LinearLayout labelAnimal, @NonNull TextView tvLabelAnimal, @NonNull LinearLayout labelOrgan, @NonNull TextView tvLabelOrgan, @NonNull RecyclerView rvShiChen, @NonNull TextView tvMore, @NonNull TextView tvMoreShiChen, @NonNull LinearLayout labelXi, @NonNull TextView tvLabelXi, @NonNull LinearLayout labelCai, @NonNull TextView tvLabelCai, @NonNull LinearLayout labelSheng, @NonNull TextView tvLabelSheng, @NonNull LinearLayout labelGui, @NonNull TextView tvLabelGui, @NonNull TextView tvMoreLuoPan, @NonNull LinearLayout blockFolklore, @NonNull RecyclerView rvFolklore) {
        this.rootView = rootView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTimeInterval = tvTimeInterval;
        this.labelYiJi = labelYiJi;
        this.tvLabelYiJi = tvLabelYiJi;
        this.labelWeather = labelWeather;
        this.tvLabelWeather = tvLabelWeather;
        this.labelAnimal = labelAnimal;
        this.tvLabelAnimal = tvLabelAnimal;
        this.labelOrgan = labelOrgan;
        this.tvLabelOrgan = tvLabelOrgan;
        this.rvShiChen = rvShiChen;
        this.tvMore = tvMore;
        this.tvMoreShiChen = tvMoreShiChen;
        this.labelXi = labelXi;
        this.tvLabelXi = tvLabelXi;
        this.labelCai = labelCai;
        this.tvLabelCai = tvLabelCai;
        this.labelSheng = labelSheng;
        this.tvLabelSheng = tvLabelSheng;
        this.labelGui = labelGui;
        this.tvLabelGui = tvLabelGui;
        this.tvMoreLuoPan = tvMoreLuoPan;
        this.blockFolklore = blockFolklore;
        this.rvFolklore = rvFolklore;
    }

    /**
     * Typed as LinearLayout because bind casts the root to that type; a root of any other type
     * would already have failed in bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardShichenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes get no parent layout params, so the
        // caller sets them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardShichenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when the caller asks to attach, so inflate returns the
        // layout's root instead of the parent, while the parent still supplies layout params.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.almanac_item_card_shichen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view inflated from almanac_item_card_shichen. Each child is searched for below the
     * root, and any missing one ends the search.
     */
    @NonNull
    public static AlmanacItemCardShichenBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out with id still holding the id that
        // failed, so the code after the block needs no extra flag.
        missingId: {
            // The first missing view stops the search, so views after it are never checked. For
            // example, if labelWeather is absent, the four views before it are found, id is
            // R.id.labelWeather at the break, and the message names that id.
            id = R.id.tvCurrentTime;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tvTimeInterval;
            TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeInterval == null) {
                break missingId;
            }

            // Each label container is fetched before its text view, and bind requires both views
            // of every pair.
            id = R.id.labelYiJi;
            LinearLayout labelYiJi = ViewBindings.findChildViewById(rootView, id);
            if (labelYiJi == null) {
                break missingId;
            }

            id = R.id.tvLabelYiJi;
            TextView tvLabelYiJi = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelYiJi == null) {
                break missingId;
            }

            id = R.id.labelWeather;
            LinearLayout labelWeather = ViewBindings.findChildViewById(rootView, id);
            if (labelWeather == null) {
                break missingId;
            }

            id = R.id.tvLabelWeather;
            TextView tvLabelWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelWeather == null) {
                break missingId;
            }

            id = R.id.labelAnimal;
            LinearLayout labelAnimal = ViewBindings.findChildViewById(rootView, id);
            if (labelAnimal == null) {
                break missingId;
            }

            id = R.id.tvLabelAnimal;
            TextView tvLabelAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAnimal == null) {
                break missingId;
            }

            id = R.id.labelOrgan;
            LinearLayout labelOrgan = ViewBindings.findChildViewById(rootView, id);
            if (labelOrgan == null) {
                break missingId;
            }

            id = R.id.tvLabelOrgan;
            TextView tvLabelOrgan = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelOrgan == null) {
                break missingId;
            }

            // Only located here; nothing in this class sets its adapter or layout manager.
            id = R.id.rvShiChen;
            RecyclerView rvShiChen = ViewBindings.findChildViewById(rootView, id);
            if (rvShiChen == null) {
                break missingId;
            }

            // tvMore and tvMoreShiChen are separate ids, and both must exist for bind to succeed.
            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvMoreShiChen;
            TextView tvMoreShiChen = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreShiChen == null) {
                break missingId;
            }

            // Second group of four label pairs, looked up in the same container-then-text order as
            // the first group.
            id = R.id.labelXi;
            LinearLayout labelXi = ViewBindings.findChildViewById(rootView, id);
            if (labelXi == null) {
                break missingId;
            }

            id = R.id.tvLabelXi;
            TextView tvLabelXi = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelXi == null) {
                break missingId;
            }

            id = R.id.labelCai;
            LinearLayout labelCai = ViewBindings.findChildViewById(rootView, id);
            if (labelCai == null) {
                break missingId;
            }

            id = R.id.tvLabelCai;
            TextView tvLabelCai = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCai == null) {
                break missingId;
            }

            id = R.id.labelSheng;
            LinearLayout labelSheng = ViewBindings.findChildViewById(rootView, id);
            if (labelSheng == null) {
                break missingId;
            }

            id = R.id.tvLabelSheng;
            TextView tvLabelSheng = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSheng == null) {
                break missingId;
            }

            id = R.id.labelGui;
            LinearLayout labelGui = ViewBindings.findChildViewById(rootView, id);
            if (labelGui == null) {
                break missingId;
            }

            id = R.id.tvLabelGui;
            TextView tvLabelGui = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelGui == null) {
                break missingId;
            }

            // tvMoreLuoPan is searched for before the folklore block, so a layout lacking both
            // reports tvMoreLuoPan.
            id = R.id.tvMoreLuoPan;
            TextView tvMoreLuoPan = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreLuoPan == null) {
                break missingId;
            }

            id = R.id.blockFolklore;
            LinearLayout blockFolklore = ViewBindings.findChildViewById(rootView, id);
            if (blockFolklore == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all twenty-four children were found.
            id = R.id.rvFolklore;
            RecyclerView rvFolklore = ViewBindings.findChildViewById(rootView, id);
            if (rvFolklore == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found. A root that is not a
            // LinearLayout throws ClassCastException rather than the missing-id message.
            return new AlmanacItemCardShichenBinding((LinearLayout) rootView, tvCurrentTime, tvTimeInterval, labelYiJi, tvLabelYiJi, labelWeather, tvLabelWeather, labelAnimal, tvLabelAnimal, labelOrgan, tvLabelOrgan, rvShiChen, tvMore, tvMoreShiChen, labelXi, tvLabelXi, labelCai, tvLabelCai, labelSheng, tvLabelSheng, labelGui, tvLabelGui, tvMoreLuoPan, blockFolklore, rvFolklore);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name, so
        // the message points at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers of bind and inflate need no throws clause,
        // and a broken layout fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
