// Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentationx, not served): a
// fragment that may handle the back key itself.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /** @return true when the fragment handled the back key */
    boolean onBackPressedSupport();
}
