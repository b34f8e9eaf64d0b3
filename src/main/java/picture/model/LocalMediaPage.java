/*
 * Holds one page of local media items and whether a further page follows.
 */
package picture.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class LocalMediaPage {

    public boolean isHasNextMore;
    public ArrayList<LocalMedia> data;

    /**
     * Leaves data null and isHasNextMore false.
     */
    public LocalMediaPage() {}

    public LocalMediaPage(boolean isHasNextMore, ArrayList<LocalMedia> data) {
        this.isHasNextMore = isHasNextMore;
        this.data = data;
    }

}
