/*
 * Wraps the text of a process's /proc/<pid>/status file, loaded through ProcFile and parcelable
 * through CREATOR, and pulls single fields out of it. getValue does a key lookup over the lines,
 * and getUid and getGid parse the first number of their field, with -1 for any failure.
 */
package oms.mmc.app.almanac.receiver.weather.processutil.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

public final class Status extends ProcFile {

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel);
        }

        @Override
        public Status[] newArray(int i) {
            return new Status[i];
        }
    };

    public static Status get(int i) throws IOException {
        return new Status(String.format("/proc/%d/status", i));
    }

    private Status(String str) throws IOException {
        super(str);
    }

    private Status(Parcel parcel) {
        super(parcel);
    }

    /**
     * Scans the lines in order and returns the trimmed text after the first "key:" prefix, or null
     * when no line matches; for a line like "Uid:\t10123\t10123\t10123\t10123" it returns
     * "10123\t10123\t10123\t10123".
     */
    public String getValue(String str) {
        for (String line : this.content.split("\n")) {
            if (line.startsWith(str + ":")) {
                return line.split(str + ":")[1].trim();
            }
        }
        return null;
    }

    public int getUid() {
        try {
            // Takes the first whitespace-separated field, the real id (10123 in the example
            // above); a missing field gives null, and the catch turns that and any parse error
            // into -1.
            return Integer.parseInt(getValue("Uid").split("\\s+")[0]);
        } catch (Exception e) {
            return -1;
        }
    }

    public int getGid() {
        try {
            return Integer.parseInt(getValue("Gid").split("\\s+")[0]);
        } catch (Exception e) {
            return -1;
        }
    }
}
