/*
 * Stand-in for com.amap.api.services.poisearch.PoiResult of the AMap search SDK (the served jar
 * needs AMap's servers): one page of places found for a PoiSearch.Query. Only the members the app
 * calls: getQuery, getPois, getSearchSuggestionCitys and getSearchSuggestionKeywords.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {

    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    /** The query this page answers (the same object the search was made with). */
    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** Android's Geocoder suggests no other cities, so this is always empty. */
    public List<SuggestionCity> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }

    /** Android's Geocoder suggests no other keywords, so this is always empty. */
    public List<String> getSearchSuggestionKeywords() {
        return new ArrayList<>();
    }
}
