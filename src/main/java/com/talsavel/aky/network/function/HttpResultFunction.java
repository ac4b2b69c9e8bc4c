/*
 * Turns each HttpResult into its result value or an ApiException, checking the session codes
 * first, then failures with a given code, then a null result.
 */
package com.talsavel.aky.network.function;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;

import io.reactivex.functions.Function;
import app.SessionHelper;

public class HttpResultFunction<T> implements Function<HttpResult<T>, T> {

    public HttpResultFunction() {
    }

    @Override
    public T apply(HttpResult<T> response) throws Exception {
        // When the code matches either decoded value, the session is cleared and the login
        // redirect runs before the throw, so these side effects happen even though the stream then
        // errors.
        if (StringDecoder.decode("").equals(response.getCode()) ||
                StringDecoder.decode("").equals(response.getCode())) {
            SessionHelper.clearSession();
            SessionHelper.redirectToLogin(false, false);
            throw new ApiException(ErrorMode.TOKEN_ERROR);
        }
        if (!response.isSuccess() && StringDecoder.decode("").equals(response.getCode())) {
            throw new ApiException(response.getMessage(), ErrorMode.API_VISUALIZATION_MESSAGE.setErrorContent(response.getMessage()));
        }
        // A failed response whose code matches neither check still passes if its result is
        // non-null; only a null result is rejected here.
        if (response.getResult() == null) {
            throw new ApiException(ErrorMode.SERVER_NULL.getErrorTitle(), ErrorMode.SERVER_NULL);
        }
        return response.getResult();
    }
}
