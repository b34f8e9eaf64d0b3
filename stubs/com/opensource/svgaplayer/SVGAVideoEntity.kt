// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): the movie of an .svga file. This stand-in reads
// the movie's parameters (view box, frame rate, frame count) from the zlib-packed protobuf of the SVGA 2 format; it
// keeps no sprites, so a movie plays its frames without drawing anything.
package com.opensource.svgaplayer

import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

class SVGAVideoEntity internal constructor(
    val videoWidth: Double,
    val videoHeight: Double,
    val FPS: Int,
    val frames: Int
) {

    internal companion object {

        /**
         * Null when the bytes are not an SVGA 2 movie with at least one frame.
         */
        fun parse(bytes: ByteArray): SVGAVideoEntity? {
            val movie = inflate(bytes) ?: return null
            val params = Proto(movie).field(2) ?: return null
            val reader = Proto(params)
            var width = 0.0
            var height = 0.0
            var fps = 20
            var frames = 0
            while (reader.hasMore()) {
                val key = reader.varint().toInt()
                when (key) {
                    (1 shl 3) or 5 -> width = reader.float().toDouble()
                    (2 shl 3) or 5 -> height = reader.float().toDouble()
                    (3 shl 3) -> fps = reader.varint().toInt()
                    (4 shl 3) -> frames = reader.varint().toInt()
                    else -> reader.skip(key and 7)
                }
            }
            return if (frames > 0 && fps > 0) SVGAVideoEntity(width, height, fps, frames) else null
        }

        private fun inflate(bytes: ByteArray): ByteArray? {
            val inflater = Inflater()
            return try {
                inflater.setInput(bytes)
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                while (!inflater.finished()) {
                    val n = inflater.inflate(buffer)
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) return null
                    out.write(buffer, 0, n)
                }
                out.toByteArray()
            } catch (e: Exception) {
                null
            } finally {
                inflater.end()
            }
        }
    }

    /**
     * Reads protobuf wire format; a malformed message throws, which parse turns into null.
     */
    private class Proto(private val data: ByteArray) {
        private var pos = 0

        fun hasMore() = pos < data.size

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }

        fun float(): Float {
            val bits = (data[pos].toInt() and 0xff) or ((data[pos + 1].toInt() and 0xff) shl 8) or
                ((data[pos + 2].toInt() and 0xff) shl 16) or ((data[pos + 3].toInt() and 0xff) shl 24)
            pos += 4
            return java.lang.Float.intBitsToFloat(bits)
        }

        fun bytes(): ByteArray {
            val length = varint().toInt()
            val out = data.copyOfRange(pos, pos + length)
            pos += length
            return out
        }

        fun skip(wireType: Int) {
            when (wireType) {
                0 -> varint()
                1 -> pos += 8
                2 -> bytes()
                5 -> pos += 4
                else -> throw IllegalArgumentException("wire type $wireType")
            }
        }

        /**
         * The first length-delimited field with this number, or null.
         */
        fun field(number: Int): ByteArray? {
            while (hasMore()) {
                val key = varint().toInt()
                if (key == (number shl 3) or 2) return bytes()
                skip(key and 7)
            }
            return null
        }
    }
}
