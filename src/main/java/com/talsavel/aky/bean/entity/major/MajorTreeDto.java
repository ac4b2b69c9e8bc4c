package com.talsavel.aky.bean.entity.major;

import java.util.List;

/**
 * A node of the major tree: a large group whose children are the middle groups. select is the
 * list's own selection state and is not sent by the server.
 */
public class MajorTreeDto {
    private String id;
    private String name;
    private List<MajorTreeDto> children;
    private transient boolean select;

    public List<MajorTreeDto> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
