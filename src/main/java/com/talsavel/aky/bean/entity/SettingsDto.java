/*
 * Holds site settings as one unparsed JSON string with only a getter.
 */
package com.talsavel.aky.bean.entity;

/**
 * 站点配置，内容为 JSON 文本
 */
public class SettingsDto {
    private String settingsJson;

    public String getSettingsJson() {
        return settingsJson;
    }
}
