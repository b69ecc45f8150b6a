/*
 * Empty interface with no methods, so any class can implement it.
 */
package com.ixlevex.base.core.entity.home;

public interface HomeDataEntity {

}
