/*
 * Carries one share request between screens as a Parcelable: callers fill the public fields, and
 * the share screen reads them through the getters. Serialization goes by position, so
 * writeToParcel and the Parcel constructor must handle the six fields in the same order and with
 * the same types. A field added to one but not the other shifts every later value.
 */
package oms.mmc.social;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share screen shares, passed under "mmcsharemessage_key". type: 0 text, 1 image,
 * 2 image link, 3 web page, 4 video, 5 music.
 */
public class MMCShareMessage implements Parcelable {

    public int type;
    public String title;
    public String content;
    public String imagePath;
    public String mediaUrl;
    public String mediaExtra;

    public MMCShareMessage() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them: type first as an int,
     * then the five strings.
     */
    protected MMCShareMessage(Parcel in) {
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        imagePath = in.readString();
        mediaUrl = in.readString();
        mediaExtra = in.readString();
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imagePath);
        dest.writeString(mediaUrl);
        dest.writeString(mediaExtra);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<MMCShareMessage> CREATOR = new Creator<MMCShareMessage>() {
        @Override
        public MMCShareMessage createFromParcel(Parcel in) {
            return new MMCShareMessage(in);
        }

        @Override
        public MMCShareMessage[] newArray(int size) {
            return new MMCShareMessage[size];
        }
    };
}
