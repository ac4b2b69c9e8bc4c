package com.talsavel.aky.widget.wheelView;

/**
 * 滚轮的适配器。
 */
public interface WheelAdapter
{

	/**
	 * 获得显示数据的数量。
	 *
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 *通过索引获取当前条目的值
	 *
	 * @param index
	 *            the item position
	 * @return the wheel item text
	 */
	String getItem(int index);

	/**
	 * 如果有的话，获得值的最大长度。
	 */
	int getMaximumLength();
}
