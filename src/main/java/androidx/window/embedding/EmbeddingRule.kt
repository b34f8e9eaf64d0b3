/*
 * Base rule whose equality and hash use only tag, so any two rules with equal tags, both null
 * included, are equal.
 */
package androidx.window.embedding

abstract class EmbeddingRule(val tag: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddingRule) return false
        return tag == other.tag
    }

    override fun hashCode(): Int {
        return tag?.hashCode() ?: 0
    }
}
