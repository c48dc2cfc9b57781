/*
 * Stand-in for com.amap.api.maps2d.model.Circle of the AMap 2D map SDK (the served jar calls AMap's
 * servers as soon as a MapView is made): named only as a type by the library's leftover interfaces in map/api, so it has no members.
 */
package com.amap.api.maps2d.model;

public class Circle {
}
