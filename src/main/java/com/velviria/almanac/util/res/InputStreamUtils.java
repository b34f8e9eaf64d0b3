/*
 * Reads a whole input stream into one string.
 */
package com.velviria.almanac.util.res;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取输入流
 */
public class InputStreamUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String toString(InputStream in) throws IOException {
        // The try-with-resources closes the caller's stream both on return and on any exception.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte UTF-8 character intact even when it
            // falls across two 4096-byte reads.
            return out.toString("UTF-8");
        }
    }
}
