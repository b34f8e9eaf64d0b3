// Stand-in for androidx.window:window (embedding), which no registry here serves: the process's
// set of embedding rules. This host has no window extensions, so rules are kept, never applied.
package androidx.window.embedding;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RuleController {

    private static RuleController instance;

    private final Set<EmbeddingRule> rules = new LinkedHashSet<>();

    private RuleController() {
    }

    public static synchronized RuleController getInstance(Context context) {
        if (instance == null) {
            instance = new RuleController();
        }
        return instance;
    }

    public synchronized void addRule(EmbeddingRule rule) {
        rules.add(rule);
    }

    public synchronized Set<EmbeddingRule> getRules() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(rules));
    }
}
