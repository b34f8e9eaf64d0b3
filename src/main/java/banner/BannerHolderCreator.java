/*
 * Supplies a banner item's layout id and wraps its view in a Holder.
 */
package banner;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

public interface BannerHolderCreator {
    int getLayoutId();

    Holder createHolder(View itemView);
}
