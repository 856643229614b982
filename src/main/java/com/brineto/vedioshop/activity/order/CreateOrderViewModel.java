package com.brineto.vedioshop.activity.order;

import com.brineto.vedioshop.base.BaseViewModel;

/**
 * View model of the order confirm page (activity_order_confirm); its binding closes the page
 * through finishPage.
 */
public class CreateOrderViewModel extends BaseViewModel {
}
