// Stand-in for DancingNumberView (me.trojx.dancingnumber.DancingNumberView): a text view for numbers; this stand-in
// shows the text at once, without the counting animation.
package me.trojx.dancingnumber;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DancingNumberView extends AppCompatTextView {

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
