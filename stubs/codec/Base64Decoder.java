// Stand-in for the Base64 decoder that the app runs over the addresses and keys it hides in its code
// (codec.Base64Decoder, not in the tree). The project decodes none of the hidden strings, so
// decode() decodes nothing: it throws the IOException its callers already catch, and they go on
// with no value (a null address or key). encode() is plain Base64 of the UTF-8 bytes (FuOrderManager
// keeps the talisman user labels in it).
package codec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Base64Decoder {

    public static byte[] decode(String data) throws IOException {
        throw new IOException("hidden strings are not decoded");
    }

    public static String encode(String data) {
        return java.util.Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8));
    }
}
