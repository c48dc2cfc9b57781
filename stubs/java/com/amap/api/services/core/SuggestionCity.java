/*
 * Stand-in for com.amap.api.services.core.SuggestionCity of the AMap search SDK (the served jar
 * needs AMap's servers): a city AMap suggests when a keyword matches nothing in the asked city.
 * Android's Geocoder makes no such suggestions, so PoiResult's list of them is always empty; the
 * app only asks for the list and calls nothing on its items.
 */
package com.amap.api.services.core;

public class SuggestionCity {
}
