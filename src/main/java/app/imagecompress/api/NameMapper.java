/*
 * Maps an original file name to a replacement name.
 */
package app.imagecompress.api;

public interface NameMapper {
    // 返回新名字
    String mapName(String originalName);
}
