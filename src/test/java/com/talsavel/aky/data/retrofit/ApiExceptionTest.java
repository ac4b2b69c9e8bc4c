/*
 * Feeds exceptions of each kind into ApiException.handleException and checks the errorMode of the
 * returned ApiException through the modeOf helper. A refused connection and a socket timeout share
 * one mode, and an unrecognised exception falls to HTTP_OTHER_ERROR. An HttpException needs the
 * Router initialised first, because handling it goes through the router, and the result keeps the
 * exception's message.
 */
package com.talsavel.aky.data.retrofit;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonSyntaxException;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.aky.route.Router;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * ApiException.handleException turns each failure kind into its error mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiExceptionTest {

    /**
     * Reduces each assertion to the thrown exception and its expected mode.
     */
    private static ErrorMode modeOf(Throwable e) {
        return ApiException.handleException(e).errorMode;
    }

    @Test
    public void mapsEachFailureKindToItsErrorMode() {
        assertEquals(ErrorMode.DATA_FORMATE_ERROR, modeOf(new JsonSyntaxException("bad json")));
        assertEquals(ErrorMode.TYPE_CAST_ERROR, modeOf(new ClassCastException("cast")));
        assertEquals(ErrorMode.CONNECT_TIME_OUT, modeOf(new ConnectException("refused")));
        assertEquals(ErrorMode.CONNECT_TIME_OUT, modeOf(new SocketTimeoutException("slow")));
        assertEquals(ErrorMode.SINGNATURE_FAILURE_SSL, modeOf(new SSLHandshakeException("cert")));
        assertEquals(ErrorMode.UNKNOWN_HOST, modeOf(new UnknownHostException("nowhere")));
        // An exception type with no mapping of its own lands on HTTP_OTHER_ERROR, the same mode a
        // real HTTP error gets in the next test.
        assertEquals(ErrorMode.HTTP_OTHER_ERROR, modeOf(new IllegalStateException("other")));
    }

    @Test
    public void httpErrorKeepsItsMessage() {
        // an HTTP failure also asks the router for the access-limited screen
        Router.getInstance().init(ApplicationProvider.getApplicationContext(), ActivityLauncher.class);
        // Response.error builds a failed retrofit Response with status 503 and a plain-text body.
        // HttpException builds its message from that response's status code and message.
        HttpException http = new HttpException(Response.error(503,
                ResponseBody.create(MediaType.parse("text/plain"), "busy")));

        ApiException ex = ApiException.handleException(http);

        assertEquals(ErrorMode.HTTP_OTHER_ERROR, ex.errorMode);
        // The ApiException carries the HttpException's own message unchanged.
        assertEquals(http.getMessage(), ex.getMessage());
    }
}
