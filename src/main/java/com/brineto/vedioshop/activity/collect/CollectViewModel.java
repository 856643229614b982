package com.brineto.vedioshop.activity.collect;

import com.brineto.vedioshop.base.BaseViewModel;

/**
 * View model of the collected products or shops (activity_collect_product and
 * activity_collect_shop); its binding closes the page through finishPage.
 */
public class CollectViewModel extends BaseViewModel {
}
