/*
 * Holds three string fields and an int switch flag as public fields, with no logic of its own.
 */
package com.ixlevex.base.core.entity.bean;

public class DefinitionBean {

    public String flow;
    public String hd;
    public String def;

    public int open_switch;//返回字段是否开启画质功能（1：启用；0：否）
}
