/*
 * Gives a view a numeric key used to order header views.
 */
package app.adapter.header;

/**
 * 有序的接口
 *
 */

public interface Numbered {

    double getNumber();

}
