/*
 * Callback that saves a response body to a file through a FileConverter and returns that File as
 * the converted result. The constructors chain down to the two-argument one, passing null for any
 * directory or name not given.
 */
package net.melsatia;

import java.io.File;

import convert.FileConverter;

import net.garberix.ApiResult;

import okhttp3.Response;

public abstract class FileCallback extends BaseCallback<File> {

    private FileConverter convert;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String fileName) {
        this(null, fileName);
    }

    public FileCallback(String destFileDir, String fileName) {
        convert = new FileConverter(destFileDir, fileName);
        convert.setCallback(this);
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        File file = convert.convertResponse(response);
        response.close();
        return file;
    }

    @Override
    public abstract void onSuccess(ApiResult response);
}
