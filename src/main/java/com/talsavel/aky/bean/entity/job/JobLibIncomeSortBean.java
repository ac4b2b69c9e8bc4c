/*
 * Pairs a description with an int amount of money for an income sort option.
 */
package com.talsavel.aky.bean.entity.job;

public class JobLibIncomeSortBean {
    private String desc;
    private int money;

    /**
     * This is the only constructor and it requires both values, so an instance cannot be created
     * empty.
     */
    public JobLibIncomeSortBean(String desc, int money) {
        this.desc = desc;
        this.money = money;
    }

    public String getDesc() {
        return desc;
    }

    public int getMoney() {
        return money;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
