// Stand-in for SuperTextView (com.textutils.textview.view.SuperTextView): a text view; this stand-in reads none of the
// library's own attributes.
package com.textutils.textview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
