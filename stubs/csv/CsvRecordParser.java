// Stand-in for the CSV reader that the app reads its asset tables with (csv.CsvRecordParser, a
// renamed javacsv CsvReader; no registry here serves it). Only what CsvStreamReader calls: a reader
// over a stream with a delimiter and a charset, skipRecord() to read the next record, get(index) for
// a column of the record last read, and close().
package csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CsvRecordParser {

    private final BufferedReader reader;
    private final char delimiter;
    private List<String> values = new ArrayList<>();

    public CsvRecordParser(InputStream inputStream, char delimiter, Charset charset) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream, charset));
        this.delimiter = delimiter;
    }

    /**
     * Reads the next record; its columns are then what get(index) returns. A quoted column may hold
     * the delimiter, line breaks and doubled quotes. Returns false at the end of the data.
     */
    public boolean skipRecord() throws IOException {
        int c = reader.read();
        if (c == -1) {
            return false;
        }
        List<String> record = new ArrayList<>();
        StringBuilder column = new StringBuilder();
        boolean quoted = false;
        while (c != -1) {
            char ch = (char) c;
            if (quoted) {
                if (ch == '"') {
                    reader.mark(1);
                    int next = reader.read();
                    if (next == '"') {
                        column.append('"');
                    } else {
                        quoted = false;
                        if (next != -1) {
                            reader.reset();
                        }
                    }
                } else {
                    column.append(ch);
                }
            } else if (ch == '"' && column.length() == 0) {
                quoted = true;
            } else if (ch == delimiter) {
                record.add(column.toString());
                column.setLength(0);
            } else if (ch == '\n') {
                break;
            } else if (ch == '\r') {
                reader.mark(1);
                if (reader.read() != '\n') {
                    reader.reset();
                }
                break;
            } else {
                column.append(ch);
            }
            c = reader.read();
        }
        record.add(column.toString());
        values = record;
        return true;
    }

    /**
     * A column past the end of the record reads as "".
     */
    public String get(int index) throws IOException {
        if (index < 0 || index >= values.size()) {
            return "";
        }
        return values.get(index);
    }

    public void close() {
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
