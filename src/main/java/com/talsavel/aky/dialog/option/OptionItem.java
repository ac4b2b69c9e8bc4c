/*
 * Mutable holder pairing a name with a string value, plus a numeric id and an int position.
 */
package com.talsavel.aky.dialog.option;

public class OptionItem {
    private String name;
    private String value;
    private long id;
    private int position;

    /**
     * Position and id stay 0 until their setters are called.
     */
    public OptionItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The id is still 0 here and is only assigned through setId.
     */
    public OptionItem(String name, String value, int position) {
        this.name = name;
        this.value = value;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
