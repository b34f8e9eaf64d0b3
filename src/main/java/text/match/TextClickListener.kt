/*
 * Receives a tap on a text span, with the span's start, end and text.
 */
package text.match

interface TextClickListener {
    fun onClick(startPosition: Int, endPosition: Int, text: String)
}
