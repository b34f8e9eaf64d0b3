package oms.mmc.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the MMC pay SDK's MMCPayController (not served by any registry). Only the order
 * content that the app hands between screens is here; no payment is made.
 */
public class MMCPayController {

    /**
     * The content of a paid service as the app sends it with an order: a version and a string.
     */
    public static class ServiceContent implements Parcelable {

        private final int version;
        private final String content;

        public ServiceContent(int version, String content) {
            this.version = version;
            this.content = content;
        }

        protected ServiceContent(Parcel in) {
            version = in.readInt();
            content = in.readString();
        }

        public int getVersion() {
            return version;
        }

        public String getContentString() {
            return content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(version);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel in) {
                return new ServiceContent(in);
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }
}
