package com.brineto.vedioshop.activity.controller;

import com.brineto.vedioshop.base.BaseViewModel;

/**
 * View model of the followed users list (activity_follow); its binding closes the page through finishPage.
 */
public class ControllerModel extends BaseViewModel {
}
