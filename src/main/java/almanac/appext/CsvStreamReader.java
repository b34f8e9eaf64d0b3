/*
 * Reads comma-separated records, decoded as GBK, from an app asset or from a given stream, through
 * a CsvRecordParser. Reading a column, skipping and closing all catch the parser's IOException and
 * log it. They then return an empty string or false instead of throwing, so callers cannot tell a
 * failure from an empty field or the end of the data.
 */
package almanac.appext;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import csv.CsvRecordParser;
import asset.AssetLoader;

public class CsvStreamReader {

    public InputStream inputStream;
    public CsvRecordParser csvReader;

    public CsvStreamReader(Context context, String asset) throws IOException {
        this(AssetLoader.getInputStream(context, asset));
    }

    public CsvStreamReader(InputStream inputStream) {
        this.inputStream = inputStream;
        // Decoding is fixed to GBK, so the data must be GBK-encoded; text in any other encoding is
        // misread.
        csvReader = new CsvRecordParser(inputStream, ',', Charset.forName("GBK"));
    }

    public void close() {
        try {
            csvReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getColumnValue(int index) {
        String value = "";
        try {
            value = csvReader.get(index);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result is "" when the read fails; on success it is whatever the parser returns.
        return value;
    }

    public boolean skipRecord() {
        boolean result = false;

        try {
            result = csvReader.skipRecord();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Skips index records and returns the result of the last skip only. An index of zero or less
     * skips nothing and returns false.
     */
    public boolean skipRecord(int index) {
        boolean result = false;

        try {
            for (int i = 0; i < index; i++) {
                result = csvReader.skipRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    public void init() {
        try {
            // reset depends on the stream supporting mark and reset; if it does not, the
            // IOException is logged and the position stays where it was.
            inputStream.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
