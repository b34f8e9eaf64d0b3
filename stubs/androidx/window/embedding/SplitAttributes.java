// Stand-in for androidx.window:window (embedding), which no registry here serves: how a split
// divides the task window (the primary container's share of it).
package androidx.window.embedding;

public class SplitAttributes {

    private final SplitType splitType;

    private SplitAttributes(SplitType splitType) {
        this.splitType = splitType;
    }

    public SplitType getSplitType() {
        return splitType;
    }

    public static class SplitType {

        private final float value;

        private SplitType(float value) {
            this.value = value;
        }

        /** The share must lie strictly between 0 and 1, as the library requires. */
        public static SplitType ratio(float ratio) {
            if (!(ratio > 0f && ratio < 1f)) {
                throw new IllegalArgumentException("Ratio must be in range (0.0, 1.0). Current ratio: " + ratio);
            }
            return new SplitType(ratio);
        }

        public float getValue() {
            return value;
        }
    }

    public static class Builder {

        private SplitType splitType = SplitType.ratio(0.5f);

        public Builder setSplitType(SplitType type) {
            this.splitType = type;
            return this;
        }

        public SplitAttributes build() {
            return new SplitAttributes(splitType);
        }
    }
}
