// Stand-in for android-smart-image-view's contact photo (lib.base.login.widget.image.ContactImage, renamed; not served
// under this name): the contact's photo from the contacts provider, or null.
package lib.base.login.widget.image;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;

public class ContactImage implements SmartImage {

    private final long contactId;

    public ContactImage(long contactId) {
        this.contactId = contactId;
    }

    @Override
    public Bitmap getBitmap(Context context) {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
