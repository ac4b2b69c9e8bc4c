/*
 * Holds three lists of route configuration. ConfigBean entries carry an app route, a parameter
 * name with an int flag, a regex, a group number and a remark. WhiteListBean entries pair a value
 * with a remark, and MiniProgramConfig entries hold a domain, a path and a remark. The outer
 * getters never return null: while a list field is unset, each call returns a new empty ArrayList.
 */
package com.talsavel.aky.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class RouteConfigModel {

    private List<ConfigBean> config;

    private List<WhiteListBean> whiteList;

    private List<MiniProgramConfig> miniProgramConfig;

    /**
     * When config is null, a fresh empty list is returned and the field stays null, so items added
     * to that returned list are lost; store a list with setConfig so later reads return it.
     */
    public List<ConfigBean> getConfig() {
        return config == null ? new ArrayList<ConfigBean>() : config;
    }

    /**
     * Same null rule as getConfig: an unset miniProgramConfig yields a new empty list on every
     * call, never a shared one.
     */
    public List<MiniProgramConfig> getMiniProgramConfig() {
        return miniProgramConfig == null ? new ArrayList<MiniProgramConfig>() : miniProgramConfig;
    }

    /**
     * Same null rule again, so callers can iterate the result without a null check.
     */
    public List<WhiteListBean> getWhiteList() {
        return whiteList == null ? new ArrayList<WhiteListBean>() : whiteList;
    }

    /**
     * Stores the reference as given; passing null brings back the empty-list result of getConfig.
     */
    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setMiniProgramConfig(List<MiniProgramConfig> miniProgramConfig) {
        this.miniProgramConfig = miniProgramConfig;
    }

    public void setWhiteList(List<WhiteListBean> whiteList) {
        this.whiteList = whiteList;
    }

    public static class MiniProgramConfig {
        private String domain;
        private String path;
        private String remark;

        public String getDomain() {
            return domain;
        }

        public String getPath() {
            return path;
        }

        public String getRemark() {
            return remark;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * paramIsInt and group default to false and 0 until set; regex is kept as a plain string and
     * is not compiled here.
     */
    public static class ConfigBean {
        private String appRoute;
        private String paramName;
        private boolean paramIsInt;
        private String regex;
        private int group;
        private String remark;

        public String getAppRoute() {
            return appRoute;
        }

        public int getGroup() {
            return group;
        }

        public String getParamName() {
            return paramName;
        }

        public String getRegex() {
            return regex;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isParamIsInt() {
            return paramIsInt;
        }

        public void setAppRoute(String appRoute) {
            this.appRoute = appRoute;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        public void setParamIsInt(boolean paramIsInt) {
            this.paramIsInt = paramIsInt;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public void setRegex(String regex) {
            this.regex = regex;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class WhiteListBean {
        private String value;
        private String remark;

        public String getRemark() {
            return remark;
        }

        public String getValue() {
            return value;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
