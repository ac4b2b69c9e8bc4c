/*
 * Predicate deciding whether a file name or path is accepted.
 */
package app.imagecompress.api;

public interface NameFilter {
    boolean accept(String fileNameOrPath);
}
