package app.common.tagging.client.tags;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push service's tag list: no push service runs here, so the device has no tags.
 */
public class TagManager {

    public interface TagsCallback {
        void onResult(List<String> list);
    }

    public static void listTags(Context context, TagsCallback callback) {
        callback.onResult(new ArrayList<String>());
    }
}
