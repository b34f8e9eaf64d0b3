// Stand-in for the Base64 decoder that the app runs over the addresses and keys it hides in its code
// (codec.Base64Decoder, not in the tree). The project decodes none of the hidden strings, so
// decode() decodes nothing: it throws the IOException its callers already catch, and they go on
// with no value (a null address or key).
package codec;

import java.io.IOException;

public class Base64Decoder {

    public static byte[] decode(String data) throws IOException {
        throw new IOException("hidden strings are not decoded");
    }
}
