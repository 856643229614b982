/*
 * Page envelope for SearchModel items, like PageData but with current, first and pageCount held as
 * Strings and no accessors.
 */
package com.brineto.vedioshop.model;

import java.util.List;

public class SercetModel {

    private int prev;
    private int next;
    private String current;
    private String first;
    private int last;
    private String pageCount;
    private int rowCount;
    private List<SearchModel> data;


}
