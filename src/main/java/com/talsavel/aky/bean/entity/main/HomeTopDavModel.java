/*
 * Pairs a display name with an int resource id. Both values are given to the constructor and can
 * be replaced later through the setters.
 */
package com.talsavel.aky.bean.entity.main;

public class HomeTopDavModel {
    private String name;
    private int resourcesId;

    public HomeTopDavModel(String name, int resourcesId) {
        this.name = name;
        this.resourcesId = resourcesId;
    }

    public String getName() {
        return name;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }
}
