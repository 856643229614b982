package com.brineto.vedioshop.model;

/**
 * 佣金概况
 */
public class Commission {
}
