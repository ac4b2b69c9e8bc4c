/*
 * Enumerates six HTTP request methods as constants.
 */
package app.download.cache;

/**
 * desc   :http请求方式
 */
enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    PATCH
}
