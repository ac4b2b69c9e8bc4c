/*
 * Holds one server response envelope: a status code, a short and a full message, a timestamp, a
 * success flag and a payload of type T. The object is filled through setters and read back through
 * getters, and toString renders the whole envelope on one line.
 */
package com.talsavel.aky.bean.entity.result;

import com.talsavel.aky.StringDecoder;

public class HttpResult<T> {
    private String code;
    private String fullMessage;

    private String message;
    private T result;
    private String timestamp;

    /**
     * The field is named isSuccess, but its accessors are isSuccess() and setSuccess(), which is
     * the JavaBean pattern for a boolean property named success.
     */
    private boolean isSuccess;

    public String getCode() {
        return code;
    }

    public String getFullMessage() {
        return fullMessage;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFullMessage(String fullMessage) {
        this.fullMessage = fullMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Puts a StringDecoder.decode prefix before each field. The four string fields are closed
        // with a single quote, while isSuccess and result are not. The result is rendered by its
        // own toString, so a null payload prints as null.
        return StringDecoder.decode("") + code + '\'' +
                StringDecoder.decode("") + message + '\'' +
                StringDecoder.decode("") + fullMessage + '\'' +
                StringDecoder.decode("") + timestamp + '\'' +
                StringDecoder.decode("") + isSuccess +
                StringDecoder.decode("") + result +
                '}';
    }
}
