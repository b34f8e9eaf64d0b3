/*
 * Each int becomes one char through a cast that keeps only its low 16 bits, so 65 gives "A".
 */
package converter;

/**
 * 把字符编码数组拼成字符串
 */
public class IntArrayStringConverter {

    public static String getDatasString(int[] datas) {
        StringBuilder builder = new StringBuilder(datas.length);
        for (int data : datas) {
            builder.append((char) data);
        }
        return builder.toString();
    }
}
