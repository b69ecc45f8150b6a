/*
 * Holds a display switch and a coordinate pair; latitude and longitude stay strings, and are null
 * when absent.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class PositionEntity implements Serializable {

    public int display_position;  // 位置展示开关

    public String latitude;  // 纬度

    public String longitude;  // 经度

}
