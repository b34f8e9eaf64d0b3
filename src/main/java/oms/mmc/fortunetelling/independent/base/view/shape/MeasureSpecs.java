/*
 * Static helpers that derive one measure spec from the other using a width-to-height ratio, with
 * the view's layout params choosing which side is derived.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class MeasureSpecs {
    /**
     * 需要更新MeasureSpec的规则
     */
    public static boolean isWrapOrConstraint(int size) {
        return size == ConstraintLayout.LayoutParams.MATCH_CONSTRAINT || size == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Edits spec in place; a ratio that is not positive, or null params, leaves it untouched.
     */
    public static void updateMeasureSpec(SizeSpec spec, float aspectRatio,
                                          @Nullable ViewGroup.LayoutParams lp, int horizontalPadding, int verticalPadding) {
        if (aspectRatio <= 0 || lp == null) {
            return;
        }
        // Height is checked first, so when both sides wrap, the width spec is kept and the height
        // follows it.
        if (isWrapOrConstraint(lp.height)) {
            int widthMeasureSize = View.MeasureSpec.getSize(spec.width) - horizontalPadding;
            // For a width spec size of 300, horizontal padding 20, vertical padding 10 and ratio
            // 2, this gives (300 - 20) / 2 + 10 = 150, with any fraction dropped by the int cast.
            int height = (int) (widthMeasureSize / aspectRatio + verticalPadding);
            // resolveSize takes the size of an EXACTLY spec or caps the result by an AT_MOST
            // limit, then the spec is forced to EXACTLY.
            spec.height = View.MeasureSpec.makeMeasureSpec(View.resolveSize(height, spec.height), View.MeasureSpec.EXACTLY);
        } else if (isWrapOrConstraint(lp.width)) {
            int heightMeasureSize = View.MeasureSpec.getSize(spec.height) - verticalPadding;
            int width = (int) (heightMeasureSize * aspectRatio + horizontalPadding);
            spec.width = View.MeasureSpec.makeMeasureSpec(View.resolveSize(width, spec.width), View.MeasureSpec.EXACTLY);
        }
    }

    public static class SizeSpec {
        public int width;
        public int height;

        public SizeSpec(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
