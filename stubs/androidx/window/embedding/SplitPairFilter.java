// Stand-in for androidx.window:window (embedding), which no registry here serves: a filter that
// matches a primary and a secondary activity by component, and optionally the intent action.
package androidx.window.embedding;

import android.content.ComponentName;

public class SplitPairFilter {

    private final ComponentName primaryActivityName;
    private final ComponentName secondaryActivityName;
    private final String secondaryActivityIntentAction;

    public SplitPairFilter(ComponentName primaryActivityName, ComponentName secondaryActivityName,
            String secondaryActivityIntentAction) {
        this.primaryActivityName = primaryActivityName;
        this.secondaryActivityName = secondaryActivityName;
        this.secondaryActivityIntentAction = secondaryActivityIntentAction;
    }

    public ComponentName getPrimaryActivityName() {
        return primaryActivityName;
    }

    public ComponentName getSecondaryActivityName() {
        return secondaryActivityName;
    }
}
