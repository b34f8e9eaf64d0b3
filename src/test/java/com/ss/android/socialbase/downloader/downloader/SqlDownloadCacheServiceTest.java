/*
 * Checks the download cache service in two ways. onBind must return the very binder that the
 * process's DownloadServiceImpl provider holds. The static startServiceAndBind helper must both
 * start the service and bind the given connection.
 */
package com.ss.android.socialbase.downloader.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.impls.DownloadServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download cache service: started and bound, it hands out the cache of the process as its binder. */
@RunWith(RobolectricTestRunner.class)
public class SqlDownloadCacheServiceTest {

    @Test
    public void bindReturnsTheCacheBinderOfTheProvider() {
        SqlDownloadCacheService service = Robolectric.buildService(SqlDownloadCacheService.class).create().get();

        IBinder binder = service.onBind(new Intent(service, SqlDownloadCacheService.class));

        DownloadServiceImpl provider = (DownloadServiceImpl) DownloaderHelper.getProvider();
        // assertSame, not assertEquals: the service must hand out the provider's own instance, not
        // an equal one.
        assertSame(provider.getCacheBinder(), binder);
    }

    @Test
    public void startServiceAndBindStartsAndBindsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        // Its callbacks stay empty because the test only checks that the connection was
        // registered, not that it connected.
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        SqlDownloadCacheService.startServiceAndBind(app, connection);

        // Robolectric records the start and the bind on the application instead of running them,
        // so both are read back from its shadow.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SqlDownloadCacheService.class.getName(), started.getComponent().getClassName());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(connection));
    }
}
