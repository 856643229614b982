package com.brineto.vedioshop.activity.apply;

import com.brineto.vedioshop.base.BaseViewModel;

/**
 * View model of the shop application form (activity_apply_shop); its binding closes the page through finishPage.
 */
public class ApplyViewModel extends BaseViewModel {
}
