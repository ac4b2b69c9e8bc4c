/*
 * Generic predicate whose test returns true for a T that passes.
 */
package app.request.callback;

/**
 * 泛型过滤接口
 */
public interface ItemFilter<T> {
    boolean test(T t);
}
