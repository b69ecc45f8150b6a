/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ixlevex.zego.event;

public class RoomResult {
}
