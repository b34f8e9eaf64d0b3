/*
 * Defines the factory contract that builds a MultipleStatus view for a MultipleStatusView parent.
 */
package com.galravan.widget.multiple.api;

import android.content.Context;

import com.galravan.widget.multiple.MultipleStatusView;

public interface StatusViewCreator {
    MultipleStatus createStatusView(Context context, MultipleStatusView parent);
}
