/*
 * Checks that FileRequest writes a response body to its target file and hands that file's absolute
 * path both as the parsed result and to the callback.
 */
package net.rentarex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import callback.BooleanCallback;

@RunWith(RobolectricTestRunner.class)
public class FileRequestTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesTheBodyToTheFileAndDeliversItsPath() throws Exception {
        File out = new File(folder.getRoot(), "download.bin");
        List<String> delivered = new ArrayList<>();
        // No network is used: the response is built by hand and fed straight to the parse step.
        FileRequest request = new FileRequest(new HttpRequest.Builder("http://127.0.0.1/file").build(), out,
                new BooleanCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        delivered.add(result);
                    }
                });
        byte[] body = new byte[]{1, 2, 3, 4};

        // Parsing writes the four bytes to out and returns the file's path as the result.
        Response<String> response = request.parseNetworkResponse(new NetworkResponse(body));
        // Delivery is called by hand because no request queue runs here, and the callback must see
        // it exactly once.
        request.deliverResponse(response.result);

        assertArrayEquals(body, Files.readAllBytes(out.toPath()));
        assertEquals(out.getAbsolutePath(), response.result);
        assertEquals(1, delivered.size());
        assertEquals(out.getAbsolutePath(), delivered.get(0));
    }
}
