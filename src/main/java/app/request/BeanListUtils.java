package app.request;

import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 把数据列表转换为可选择的列表项
 */
public class BeanListUtils {

    /**
     * 每个数据一项，默认选中第一项
     */
    public static <T> List<SimpleSelectRecyclerViewBean<T>> toSelectBeans(List<T> items) {
        List<SimpleSelectRecyclerViewBean<T>> beans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            beans.add(new SimpleSelectRecyclerViewBean<>(i == 0, items.get(i)));
        }
        return beans;
    }
}
