// Stand-in for androidx.window:window (embedding), which no registry here serves: a rule that
// shows the paired activities of its filters side by side.
package androidx.window.embedding;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SplitPairRule extends EmbeddingRule {

    private final Set<SplitPairFilter> filters;
    private final SplitAttributes defaultSplitAttributes;

    private SplitPairRule(Set<SplitPairFilter> filters, SplitAttributes defaultSplitAttributes) {
        // No tag is given, and this stub's builder has no setTag, unlike the library's builder,
        // which can set one.
        super(null);
        this.filters = Collections.unmodifiableSet(new HashSet<>(filters));
        this.defaultSplitAttributes = defaultSplitAttributes;
    }

    public Set<SplitPairFilter> getFilters() {
        return filters;
    }

    public SplitAttributes getDefaultSplitAttributes() {
        return defaultSplitAttributes;
    }

    public static class Builder {

        private final Set<SplitPairFilter> filters;
        private SplitAttributes defaultSplitAttributes = new SplitAttributes.Builder().build();

        public Builder(Set<SplitPairFilter> filters) {
            this.filters = filters;
        }

        public Builder setDefaultSplitAttributes(SplitAttributes attributes) {
            this.defaultSplitAttributes = attributes;
            return this;
        }

        public SplitPairRule build() {
            return new SplitPairRule(filters, defaultSplitAttributes);
        }
    }
}
