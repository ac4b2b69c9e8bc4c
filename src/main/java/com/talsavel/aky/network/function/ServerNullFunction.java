/*
 * Passes each value through unchanged unless it is a List that is null or empty, in which case it
 * errors with SERVER_NULL, as HttpResultFunction does for a null result.
 */
package com.talsavel.aky.network.function;

import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;

import io.reactivex.functions.Function;

import java.util.List;

public class ServerNullFunction<T> implements Function<T, T> {

    private <T> boolean isEmptyList(List<T> data) {
        if (data == null) {
            return true;
        }
        // If size() throws, the list is counted as empty, so the caller still gets SERVER_NULL.
        try {
            return data.size() == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public T apply(T tList) throws Exception {
        if (tList instanceof List) {
            if (isEmptyList((List) tList)) {
                throw new ApiException(ErrorMode.SERVER_NULL.getErrorTitle(), ErrorMode.SERVER_NULL);
            }
        }
        return tList;
    }
}
