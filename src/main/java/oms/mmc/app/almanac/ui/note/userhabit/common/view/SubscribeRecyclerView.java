/*
 * Plain RecyclerView subclass: its three constructors only pass their arguments on to the matching
 * RecyclerView constructors and add no behaviour of their own.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class SubscribeRecyclerView extends RecyclerView {
    public SubscribeRecyclerView(Context context) {
        super(context);
    }

    public SubscribeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscribeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
