/*
 * Lets the header pass a submitted query to the fragment that searches.
 */
package com.jalrevo.yidongbangong.logic.user.search;

interface SearchQueryCallback {
    void onQuery(String query);
}
