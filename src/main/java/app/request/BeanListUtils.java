package app.request;

import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps plain values as the unchecked choices of a select dialog.
 */
public class BeanListUtils {

    public static <T> List<SimpleSelectRecyclerViewBean<T>> toSelectBeans(List<T> values) {
        List<SimpleSelectRecyclerViewBean<T>> beans = new ArrayList<>();
        if (values == null)
            return beans;
        for (T value : values)
            beans.add(new SimpleSelectRecyclerViewBean<>(false, value));
        return beans;
    }
}
